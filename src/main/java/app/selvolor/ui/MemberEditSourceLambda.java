/*
 * Chooses the image source for the member-edit fragment from a string key. "album" launches the
 * fragment's gallery picker, and "camera" launches its permission launcher with three permissions.
 * Null or any other key launches nothing. Each path returns Unit.INSTANCE.
 */
package app.selvolor.ui;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.PickVisualMediaRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.miralio.project.selvolor.views.member.MemberEditFragment;

public final class MemberEditSourceLambda extends Lambda implements Function1 {
    public final MemberEditFragment fragment;

    public MemberEditSourceLambda(MemberEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String source = (String) o;
        int flag = MemberEditFragment.FLAG_NONE;
        MemberEditFragment fragment = this.fragment;

        // Keys are matched exactly with Intrinsics.areEqual, so values such as "Album" or "
        // camera" fall through without a launch.
        if (source != null) {
            if (Intrinsics.areEqual(source, "album")) {
                ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
                // "album" opens the gallery launcher, with the request limited to images.
                fragment.galleryLauncher.launch(request);
            } else if (Intrinsics.areEqual(source, "camera")) {
                // Asks for the camera together with external storage read and write; the result
                // goes to whatever callback cameraLauncher was registered with.
                String[] permissions = new String[]{
                        "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                };
                fragment.cameraLauncher.launch(permissions);
            }
        }

        return Unit.INSTANCE;
    }

}
