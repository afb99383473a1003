/*
 * Serves as one two-argument callback whose kind picks its job. Kinds 0 to 2 are composable bodies
 * that render the stored items through MetricScreens.metricList, and kind 0 first wraps them in a
 * GlanceTheme whose body is a kind-1 instance. Every other kind searches a character sequence for
 * the earliest occurrence of any stored string. The search returns a Pair of the match index and
 * the matched string's length, or null when nothing matches.
 */
package app.health;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import bridge.GlanceThemeBridge;
import bridge.IndexOfBridge;
import bridge.RememberComposableLambdaBridge;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

public final class ContentLambda implements Function2 {
    /**
     * Fixed at construction; 0 to 2 select the composable bodies, and any other value selects the
     * string search.
     */
    public final int kind;
    /**
     * Holds metric entries for kinds 0 to 2 and candidate strings for the search, where each
     * element is cast to String.
     */
    public final List items;

    public ContentLambda(int unused, List items) {
        // The int argument is not read, so this constructor always yields the kind-2 body.
        this.kind = 2;
        this.items = items;
    }

    /**
     * The byte only tells this overload apart from the other one; kind is taken as given.
     */
    public ContentLambda(List items, int kind, byte overloadMarker) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;

                // The body runs only when the composer agrees, given the low bits of changed;
                // otherwise skipToGroupEnd keeps the earlier output in place.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The content is wrapped in a GlanceTheme whose body is a remembered kind-1
                    // lambda over the same items.
                    GlanceThemeBridge.GlanceTheme(null, RememberComposableLambdaBridge.rememberComposableLambda(-290860176, new ContentLambda(this.items, 1, (byte) 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MetricScreens.metricList(this.items, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) p1;
                // p2 is not read here; the flags passed on come from updateChangedFlags applied to
                // 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MetricScreens.metricList(this.items, composer, flags);
                return Unit.INSTANCE;
            }

            default: {
                // finds the earliest position at or after startIndex where one of the strings occurs
                CharSequence charSequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                // Fails fast when the sequence is null.
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                List strings = this.items;
                int size = strings.size();
                Pair found;

                // With exactly one candidate the search goes to IndexOfBridge.indexOf, and a
                // negative index means no match. An empty list takes the scan below and finds
                // nothing.
                if (size == 1) {
                    String string = (String) CollectionsKt.single(strings);
                    int index = IndexOfBridge.indexOf(charSequence, string, startIndex, 4);
                    found = index < 0 ? null : new Pair(index, string);
                } else {
                    // A negative start is clamped to 0. The range's last value is the sequence
                    // length itself, so the scan also tries the position just past the final
                    // character, where only an empty candidate can match.
                    IntProgression range = new IntProgression(startIndex = startIndex < 0 ? 0 : startIndex, charSequence.length(), 1);
                    // Strings use the String overload of regionMatches and other sequences use the
                    // general CharSequence comparison; both compare case-sensitively.
                    boolean isString = charSequence instanceof String;
                    int step = range.getStep();
                    int last = range.getLast();

                    if (isString) {
                        // An empty range, such as a start beyond the length, ends the search with
                        // no match.
                        if ((step <= 0 || startIndex > last) && (step >= 0 || last > startIndex)) {
                            found = null;
                        } else {
                            headLoop1:
                            while (true) {
                                // At each position the candidates are tried in list order and the
                                // first full match wins, so with ["a", "ab"] on "ab" the result is
                                // "a", not the longer string.
                                Iterator it = strings.iterator();

                                String match;
                                do {
                                    if (!it.hasNext()) {
                                        match = null;
                                        break;
                                    }

                                    String candidate = (String) it.next();
                                    boolean matches = StringsKt.regionMatches(candidate, 0, (String) charSequence, startIndex, candidate.length(), false);
                                    if (matches) {
                                        match = candidate;
                                        break;
                                    }
                                } while (true);

                                if (match != null) {
                                    found = new Pair(startIndex, match);
                                    break;
                                }

                                // Stops once the last position has been tried; otherwise it
                                // advances by the step, which is 1 here.
                                if (startIndex == last) {
                                    found = null;
                                    break;
                                }

                                startIndex += step;
                            }
                        }
                    } else if ((step <= 0 || startIndex > last) && (step >= 0 || last > startIndex)) {
                        found = null;
                    } else {
                        headLoop2:
                        while (true) {
                            Iterator it = strings.iterator();

                            String match;
                            do {
                                if (!it.hasNext()) {
                                    match = null;
                                    break;
                                }

                                String candidate = (String) it.next();
                                boolean matches = StringsKt.regionMatchesImpl(candidate, 0, charSequence, startIndex, candidate.length(), false);
                                if (matches) {
                                    match = candidate;
                                    break;
                                }
                            } while (true);

                            if (match != null) {
                                found = new Pair(startIndex, match);
                                break;
                            }

                            if (startIndex == last) {
                                found = null;
                                break;
                            }

                            startIndex += step;
                        }
                    }
                }

                // Example: items ["ab", "cd"], text "xxcdab", start 0. Positions 0 and 1 fail,
                // "cd" matches at 2, and the result is Pair(2, 2).
                if (found != null) {
                    Object first = found.getFirst();
                    int length = ((String) found.getSecond()).length();
                    return new Pair(first, Integer.valueOf(length));
                }

                return null;
            }
        }
    }
}
