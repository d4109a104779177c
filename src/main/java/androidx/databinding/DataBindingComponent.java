package androidx.databinding;

/**
 * The app's binding-component interface. The data-binding compiler generates it per app (with one
 * getter per instance binding adapter); this app's layouts use only static adapters, so it declares
 * none. The runtime's ViewDataBinding and DataBindingUtil name this type.
 */
public interface DataBindingComponent {
}
