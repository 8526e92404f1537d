// Part of the launcher (not the app): runs the device under Robolectric, reading commands from standard input.
package launcher

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.BufferedReader
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.PrintStream
import kotlin.system.exitProcess

/**
 * Makes stdout autoflushing UTF-8, starts the local server when needed, runs Device.run as a
 * single JUnit test, prints failure traces to stderr and exits 0 on success, else 1.
 */
object Main {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setOut(PrintStream(FileOutputStream(FileDescriptor.out), true, "UTF-8"))
        // The backend stand-in on this machine, unless uni.server points elsewhere
        if (System.getProperty("uni.server") == null) {
            val port = server.Main.start(Integer.getInteger("server.port", 18080)).address.port
            System.setProperty("uni.server", "http://127.0.0.1:$port")
        }
        val result = JUnitCore().run(Request.method(Device::class.java, "run"))
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** The device: starts the app and plays the commands typed on standard input until quit, its end, or the app's exit. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], instrumentedPackages = ["io.dcloud.uts"])
class Device {
    @Test
    fun run() {
        val driver = Driver()
        driver.start()
        println(driver.text())
        val input = BufferedReader(InputStreamReader(System.`in`, Charsets.UTF_8))
        while (!driver.exited) {
            val line = input.readLine() ?: break
            if (line.trim() == "quit") break
            println("> $line")
            try {
                driver.command(line)
            } catch (e: IllegalArgumentException) {
                println("? " + e.message)
            }
            println(driver.text())
        }
    }
}
