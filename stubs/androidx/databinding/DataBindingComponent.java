// Stands in for the data-binding runtime library (androidx.databinding:databinding-runtime), which the
// registry does not serve. The data-binding compiler writes this interface per app; this app has no
// instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
