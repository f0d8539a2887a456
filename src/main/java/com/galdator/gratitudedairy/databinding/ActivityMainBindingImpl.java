/*
 * Binds activity_main, which has no variables of its own and one included child binding,
 * customMain. The constructor maps the four views into slots, links the child and calls
 * invalidateAll, so the first pass rebinds everything. Dirty state lives in mDirtyFlags under this
 * object's lock: bit 0x2 means a full invalidate and bit 0x1 means the child reported a change.
 * executeBindings clears the flags and then runs the child's pending work, and hasPendingBindings
 * stays true while either this binding or the child still has work.
 */
package com.galdator.gratitudedairy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galdator.gratitudedairy.BR;
import com.galdator.gratitudedairy.R;

/**
 * Binding for activity_main with no variables. It observes only the included custom_main.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root drawerLayout, slot 1 the included custom_main, 2 and 3 the drawer
        // panel and its list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"custom_main"},
            new int[] {1},
            new int[] {com.galdator.gratitudedairy.R.layout.custom_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linDrawer, 2);
        sViewsWithIds.put(R.id.rvDrawer, 3);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-slot array from the include table
        // and the id table; the private constructor then reads each view by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer id 0, which onFieldChange treats as
        // customMain.
        super(bindingComponent, root, 1
            , (com.galdator.gratitudedairy.databinding.CustomMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.drawerLayout.setTag(null);
        // Marks customMain as contained in this binding, so a rebind the child requests reaches
        // this one.
        setContainedBinding(this.customMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x2, including the all-ones value the field starts
                // with.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so both layers rebind on the next pass.
        customMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here, because executeBindings is
        // what drives it.
        if (customMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed down so the included layout observes with this binding's
        // lifecycle.
        customMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomMain((com.galdator.gratitudedairy.databinding.CustomMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomMain(com.galdator.gratitudedairy.databinding.CustomMainBinding CustomMain, int fieldId) {
        switch (fieldId) {
            // Only the catch-all field id sets bit 0x1; any other id sets no flag and returns
            // false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change that arrives during the
            // child's pass sets a fresh flag and is not wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customMain
        flag 1 (0x2L): null
    flag mapping end*/
}
