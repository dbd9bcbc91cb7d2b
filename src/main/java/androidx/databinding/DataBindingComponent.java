package androidx.databinding;

/**
 * The Android Gradle plugin generates this interface in the app (a getter per binding-adapter
 * class); databinding-runtime only refers to it. Empty: the app has no instance binding adapters.
 */
public interface DataBindingComponent {
}
