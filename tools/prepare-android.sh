#!/bin/sh
# Run by Maven in generate-sources: copies the sources that the build compiles (src/main/java less
# the pom's exclusion list) to target/main-src, unpacks the AndroidX AARs that
# maven-dependency-plugin copied (classes into target/classes, test-only ones into
# target/test-classes), builds R and target/resources.ap_ with Debian's aapt, and writes
# Robolectric's test_config.properties.
# Usage: prepare-android.sh <basedir> "<excluded paths under src/main/java>"
set -e
base="$1"
excludes="$2"
t="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$t/main-src"
mkdir -p "$t/main-src" "$t/classes" "$t/test-classes" "$t/generated-sources/aapt" "$t/aar"
cp -r "$base/src/main/java/." "$t/main-src/"
for path in $excludes; do rm -rf "$t/main-src/$path"; done

res_args=""
packages=""
for aar in "$t"/aar-all/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$t/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # Debian's aapt does not know aapt2's <id name="x"/> shorthand.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
      # Colours and dimens that name API 31 system resources go (their older fallbacks stay).
      find "$dir/res" -name '*.xml' -path '*values*-v3*' -exec sed -i '/<\(color\|dimen\) name="[^"]*">@android:\(color\|dimen\)\/system_[^<]*<\/\(color\|dimen\)>/d' {} +
    fi
  fi
  if [ -e "$t/aar-main/$name.aar" ]; then out="$t/classes"; else out="$t/test-classes"; fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unzip -qq -o "$jar" -d "$out"
  done
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    res_args="$res_args -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages${packages:+:}$pkg"
  elif [ -d "$dir/res" ]; then
    res_args="$res_args -S $dir/res"
  fi
done

# Debian's framework-res.apk is API 29: an AAR value that names a newer android: attribute
# (android:lStar, android:windowSplashScreen*, ...) is dropped from the unpacked copy, since
# aapt can't resolve it; Robolectric supplies the framework itself at run time.
tries=0
# shellcheck disable=SC2086
until aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res_args \
  -I "$framework" -J "$t/generated-sources/aapt" --extra-packages "$packages" -F "$t/resources.ap_" 2>"$t/aapt.err"; do
  tries=$((tries + 1))
  missing=$(grep -E "error: .*(attr 'android:|'@android:|at 'android:)" "$t/aapt.err" | sed -n "s#^\($t/aar/[^:]*\):\([0-9]*\): .*#\1:\2#p" | sort -u)
  styleable=$(sed -n 's/.*unable to find attribute android:\([A-Za-z]*\).*/\1/p' "$t/aapt.err" | sort -u)
  for attr in $styleable; do
    grep -rl "<attr name=\"android:$attr\"" "$t/aar" --include='*.xml' | xargs -r sed -i "/<attr name=\"android:$attr\"\s*\/>/d"
  done
  if [ -z "$missing$styleable" ] || [ $tries -gt 100 ]; then cat "$t/aapt.err" >&2; exit 1; fi
  for spot in $missing; do
    case "${spot%:*}" in
      */values*) echo "${spot#*:}" >>"${spot%:*}.drop" ;;
      *) rm -f "${spot%:*}" ;;  # a -v31 (or newer) file that has an older fallback
    esac
  done
  for drop in $(find "$t/aar" -name '*.drop'); do
    # Drops each named <item> element, which may span several lines.
    python3 - "$drop" <<'PY'
import re, sys
drop = sys.argv[1]
xml = drop[:-len(".drop")]
lines = open(xml).read().split("\n")
gone = set()
for at in {int(n) - 1 for n in open(drop).read().split()}:
    start = at
    while not re.match(r"\s*<(item|color|dimen|integer|bool)\b", lines[start]):
        start -= 1
    tag = re.match(r"\s*<(\w+)", lines[start]).group(1)
    end = start
    while "</%s>" % tag not in lines[end] and not lines[end].rstrip().endswith("/>"):
        end += 1
    gone.update(range(start, end + 1))
open(xml, "w").write("\n".join(l for i, l in enumerate(lines) if i not in gone))
PY
    rm "$drop"
  done
done

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
EOF
