/*
 * Flow collector that mirrors each emitted UserInfo into the member edit screen: it stores the
 * value on the fragment, shows the nickname and loads the avatar. A null value clears the nickname
 * and passes a null image address to the loader.
 */
package app.selvolor.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import app.ui.binding.ProfileEditBaseBinding;
import app.ui.image.ImageBindingAdapter;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.views.member.MemberEditFragment;
import com.google.android.material.imageview.ShapeableImageView;
import kotlinx.coroutines.flow.FlowCollector;

public final class MemberInfoCollector<T> implements FlowCollector {
    public final MemberEditFragment fragment;

    public MemberInfoCollector(MemberEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        UserInfo info = (UserInfo) value;
        MemberEditFragment fragment = this.fragment;
        fragment.userInfo = info;
        ProfileEditBaseBinding binding = fragment.binding;
        // When binding is null, the Kotlin helper throws UninitializedPropertyAccessException, so
        // the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.setText(info != null ? info.getNickname() : null);

        String avatarUrl;
        Uri photoUri;
        // The avatar string is parsed only when both the info and its URL are present.
        if (info != null && (avatarUrl = info.getAvatarUrl()) != null) {
            photoUri = Uri.parse(avatarUrl);
            Intrinsics.checkNotNullExpressionValue(photoUri, "parse(this)");
        } else {
            photoUri = null;
        }

        ProfileEditBaseBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ShapeableImageView memberEditPhoto = currentBinding.ivAvatar;
        Intrinsics.checkNotNullExpressionValue(memberEditPhoto, "binding.memberEditPhoto");
        ImageBindingAdapter.loadImage(memberEditPhoto, photoUri);

        // Nothing suspends, so collection moves straight on to the next value.
        return Unit.INSTANCE;
    }
}
