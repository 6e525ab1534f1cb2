package androidx.databinding;

/**
 * The binding component that the data binding compiler writes for the app; the app's layouts
 * need no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
