/*
 * Loops over every field of R.layout in name order, derives the view-binding class name from each
 * one, loads that class and calls its static three-argument inflate into a FrameLayout without
 * attaching. Each problem becomes a message rather than an immediate failure, so a single run
 * reports every broken layout. The one assertion at the end shows how many layouts inflated
 * alongside the list of failures.
 */
package com.zenbetra.miraclenight_android

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.InvocationTargetException

/**
 * Every layout of R.layout is inflated through its binding class (the static
 * inflate(LayoutInflater, ViewGroup, boolean) that the screens call) in an activity with the app
 * theme: a missing id, a view of another class, a wrong root or a missing data-binding tag throws
 * there. Layouts that no code binds have no binding class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {

    /**
     * A layout named here may lack a binding class without counting as a failure; if one exists,
     * it is still inflated.
     */
    private val withoutBinding = setOf(
        "activity_account_delete", "activity_archive", "activity_base", "activity_event", "activity_first_try",
    )

    @Test
    fun everyBindingClassInflatesItsLayout() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity instance before setup() creates it, so theme attributes
        // resolve during inflation.
        controller.get().setTheme(R.style.Theme_Miraclenight)
        val activity = controller.setup().get()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        val failures = mutableListOf<String>()
        var inflated = 0
        // Sorting keeps the failure list in a stable order from run to run.
        for (layout in R.layout::class.java.fields.map { it.name }.sorted()) {
            // Each underscore-separated part is capitalised and the parts are joined, so
            // activity_base becomes ...databinding.ActivityBaseBinding.
            val className = "com.zenbetra.miraclenight_android.databinding." +
                layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val bindingClass = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                if (layout !in withoutBinding) failures += "$layout: no class $className"
                continue
            } catch (e: LinkageError) {
                // A LinkageError here means the class was found but failed to load or initialise.
                failures += "$layout: $className does not load: $e"
                continue
            }
            try {
                // javaPrimitiveType gives the primitive boolean of the generated signature; a
                // class without this inflate throws NoSuchMethodException, which neither catch
                // handles. attachToRoot false leaves parent empty, so one FrameLayout serves every
                // layout.
                val inflate = bindingClass.getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType,
                )
                (inflate.invoke(null, inflater, parent, false) as ViewBinding).root
                inflated++
            } catch (e: InvocationTargetException) {
                // Follows cause links to the deepest throwable, such as the error inside an
                // inflation exception, and appends it only when it differs from the direct
                // exception.
                val cause = generateSequence(e.targetException) { it.cause }.last()
                failures += "$layout: ${e.targetException}" + if (cause !== e.targetException) " <- $cause" else ""
            } catch (e: LinkageError) {
                failures += "$layout: $e"
            }
        }
        assertTrue("inflated $inflated layouts; failures:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
