package app.selvolor.coroutines2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout/item_header_qa_list.xml (the class the view-binding generator writes for
 * it), the static header above the question square.
 */
public final class ItemHeaderQaListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ShapeableImageView headerConsult;

    public ItemHeaderQaListBinding(@NonNull LinearLayout root, @NonNull ShapeableImageView headerConsult) {
        this.root = root;
        this.headerConsult = headerConsult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
