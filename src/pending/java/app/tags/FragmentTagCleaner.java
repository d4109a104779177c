/*
 * Watches fragment attachment. When an attached fragment's tag is still in the owner's pending
 * set, it removes the tag and adds the owner's observer to that fragment's lifecycle.
 */
package app.tags;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import java.util.LinkedHashSet;

import runtime.Intrinsics;
import runtime.TypeIntrinsics;

public final class FragmentTagCleaner implements FragmentOnAttachListener {
    public final TagOwner owner;

    public FragmentTagCleaner(TagOwner owner) {
        this.owner = owner;
    }

    @Override // androidx.fragment.app.FragmentOnAttachListener
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        TagOwner owner = this.owner;
        Intrinsics.checkNotNullParameter("this$0", owner);
        LinkedHashSet tags = owner.tags;
        String tag = fragment.mTag;
        TypeIntrinsics.asMutableSet(tags);
        // remove returns true only while the tag is still pending, so each pending tag adds the
        // observer at most once; fragments with other tags are left alone.
        if (tags.remove(tag)) {
            fragment.mLifecycleRegistry.addObserver(owner.observer);
        }
    }
}
