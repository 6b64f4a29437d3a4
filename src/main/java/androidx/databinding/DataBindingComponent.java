package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler normally generates it with one getter per
 * instance binding adapter; the tree's bindings call only static adapters, so it declares none.
 */
public interface DataBindingComponent {
}
