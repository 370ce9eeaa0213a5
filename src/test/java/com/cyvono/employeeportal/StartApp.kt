package com.cyvono.employeeportal

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * The README's start command: the stand-in server, then the app as Android launches it (its launcher activity from
 * the manifest); prints the texts on the screen and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule val appRule = AppRule()

    @Test
    fun start() {
        val launch = appRule.app.packageManager.getLaunchIntentForPackage(appRule.app.packageName)!!
        val type = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(type, launch).setup().get()
        waitFor("the first screen") { true }
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        root.visibleTexts().forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start-screen.png")
    }
}
