package com.zenbetra.miraclenight_android

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import couponserver.CouponServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, with Robolectric as the host (README): not a test, and not picked up by the plain
 * test run (its name matches none of surefire's patterns). Run it by name:
 *   mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * It starts the coupon server stand-in, does a device's part of a process start (AppHost: providers,
 * stand-ins with their starting content, audio), then launches SplashActivity as a tap on the icon
 * does, lets the main looper and the background work run, answers a permission prompt as a user who
 * allows it, and follows each activity the app starts. For each screen it prints the activity, its
 * fragments and the texts visible on it, and saves a PNG under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        CouponServer.main(arrayOf())
        AppHost.start()
        var intent: Intent? = Intent(ApplicationProvider.getApplicationContext(), SplashActivity::class.java)
        var screen = 0
        while (intent != null && screen < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val controller = Robolectric.buildActivity(type, intent).setup()
            intent = run(controller, if (screen == 0) 6_000 else 4_000)
            show(controller.get(), ++screen)
        }
    }

    /** Lets the activity work for up to [millis] ms; answers permission prompts; returns the next activity's intent. */
    private fun run(controller: ActivityController<out Activity>, millis: Long): Intent? {
        val activity = controller.get()
        val end = System.currentTimeMillis() + millis
        var answered: Any? = null
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }?.let { request ->
                answered = request
                shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            }
            shadowOf(activity).nextStartedActivity?.let { next ->
                if (next.component != null) return next
                println("START external ${next.action} ${next.data}")
            }
            Thread.sleep(50)
        }
        return null
    }

    private fun show(activity: Activity, screen: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        println("SCREEN $screen: ${activity.javaClass.name}")
        if (activity is FragmentActivity) {
            fragments(activity.supportFragmentManager.fragments, "  ")
        }
        val root = activity.window.decorView
        texts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screens/%02d-%s.png".format(screen, activity.javaClass.simpleName))
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  png: $png")
    }

    private fun fragments(list: List<Fragment>, indent: String) {
        for (fragment in list) {
            println("${indent}fragment ${fragment.javaClass.name}")
            fragments(fragment.childFragmentManager.fragments, "$indent  ")
        }
    }

    private fun texts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
