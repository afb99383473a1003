/*
 * Runs MainActivity under Robolectric as a command-line tool. main puts its arguments into a
 * system property and runs this class through JUnitCore, exiting with 0 only when the run
 * succeeds. Inside the sandbox, the rule chain seeds records from the file named by the first
 * argument. run then taps each further label in turn, printing every text and content description
 * once the screen settles, and finally tries to save a PNG of the screen.
 */
package launcher

import android.app.Application
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.Record
import android.health.connect.HealthConnectStandIn
import androidx.test.core.app.ApplicationProvider
import dev.easonhuang.heartwood.MainActivity
import kotlinx.coroutines.runBlocking
import metrics.DataRequest
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlin.system.exitProcess

/**
 * Starts MainActivity the way Robolectric hosts it and prints what the screen shows. Arguments: a
 * file of Health Connect records (see the README), then labels to tap in turn.
 * Run: mvn test-compile exec:exec -Dlaunch.args="records.csv Label ..."
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                // With no arguments, the path is null: no records are inserted and the grant is
                // empty.
                insertRecords(args.firstOrNull())
                base.evaluate()
            }
        }
    }.around(compose)

    @Test
    fun run() {
        settle()
        printScreen("start")
        for (label in args.drop(1)) {
            // A label may match either text or content description; onFirst picks the first match,
            // and the click fails the run if nothing matches.
            compose.onAllNodes(hasText(label) or hasContentDescription(label)).onFirst().performClick()
            settle()
            printScreen("after tapping $label")
        }
        // captureToImage needs native graphics, so a failure only prints a note instead of failing
        // the run.
        runCatching {
            // Missing parent directories under target are created before the file is written.
            val out = File("target/launcher/screen.png").apply { parentFile.mkdirs() }
            out.outputStream().use { compose.onRoot().captureToImage().asAndroidBitmap().compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            println("saved ${out.path}")
        }.onFailure { println("no PNG: native graphics unavailable (${it.javaClass.simpleName})") }
    }

    private fun printScreen(title: String) {
        println("== $title")
        screenTexts().forEach { println("  $it") }
    }

    /**
     * Matches every node in the unmerged tree, so each node's own text is listed separately rather
     * than merged into its parent.
     */
    private fun screenTexts() =
        compose.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes().flatMap { texts(it) }

    /** Health Connect answers on its own threads: waits until the screen stops changing. */
    private fun settle() {
        // Because the first reading is compared with an empty list, a screen with no text returns
        // at once.
        var last = emptyList<String>()
        repeat(20) {
            compose.waitForIdle()
            val now = screenTexts()
            // Two equal readings in a row count as settled; after 20 rounds of 150 ms it gives up
            // and returns anyway.
            if (now == last) return
            last = now
            Thread.sleep(150)
        }
    }

    /**
     * Texts come first, then content descriptions in square brackets to tell them apart.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" }

    companion object {
        // Robolectric loads this class again in its sandbox, so the arguments travel as a property.
        private val args: List<String>
            get() = System.getProperty("launcher.args").orEmpty().split('\u0000').filter { it.isNotEmpty() }

        @JvmStatic
        fun main(argv: Array<String>) {
            // Set before runClasses so that the class reloaded in the sandbox can read the
            // arguments.
            System.setProperty("launcher.args", argv.joinToString("\u0000"))
            val result = JUnitCore.runClasses(Launch::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }

        /** Installs the Health Connect stand-in, grants read access and inserts the file's records. */
        private fun insertRecords(path: String?) {
            val app = ApplicationProvider.getApplicationContext<Application>()
            HealthConnectStandIn.install(app)
            val today = LocalDate.now()
            val records = mutableListOf<Record>()
            val metrics = mutableSetOf<DataRequest>()
            path?.let { File(it).readLines() }.orEmpty().filter { it.isNotBlank() && !it.startsWith("#") }.forEach { line ->
                val (key, start, end, value) = line.split(",").map { it.trim() }
                val metric = DataRequest.fromKey(key) ?: error("unknown metric $key")
                // A set, so a metric named on many lines is granted once.
                metrics += metric
                records += HealthConnectStandIn.record(key, at(today, start), at(today, end), value.toDouble())
            }
            HealthConnectStandIn.grant(app, *metrics.map { dataSourcePermission(it) }.toTypedArray())
            // The insert is skipped when the file gave no records; read access was already granted
            // above.
            if (records.isNotEmpty()) runBlocking { HealthConnectClient.getOrCreate(app).insertRecords(records) }
        }

        /**
         * Text such as -1d23:00 gives the day before today at 23:00 local time. Without a '-',
         * substringAfter keeps the whole text, so 0d09:00 means today at 09:00.
         */
        private fun at(today: LocalDate, text: String) =
            today.minusDays(text.substringAfter('-').substringBefore('d').toLong())
                .atTime(LocalTime.parse(text.substringAfter('d'))).atZone(ZoneId.systemDefault()).toInstant()

        /**
         * Asks HealthPermission directly for the read permission of the metric's record type.
         */
        private fun dataSourcePermission(metric: DataRequest) =
            androidx.health.connect.client.permission.HealthPermission.getReadPermission(metric.recordType)
    }
}
