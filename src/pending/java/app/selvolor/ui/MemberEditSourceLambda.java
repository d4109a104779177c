package app.selvolor.ui;

import com.miralio.project.selvolor.views.member.MemberEditFragment;

/**
 * Routes a chosen photo source to a launcher. A null source or any value other than "album" and
 * "camera" does nothing.
 */
public final class MemberEditSourceLambda extends te.j_2 implements se.l_2 {
    public final MemberEditFragment fragment;

    public MemberEditSourceLambda(MemberEditFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object o) {
        String source = (String) o;
        int flag = MemberEditFragment.FLAG_NONE;
        MemberEditFragment fragment = this.fragment;

        if (source != null) {
            if (te.i_2.a(source, "album")) {
                c.c_2.c_3 mediaType = c.c_2.c_3.a;
                androidx.activity.result.h_2 request = new androidx.activity.result.h_2();
                request.a = mediaType;
                // "album" opens the gallery launcher, with the request limited to media type
                // c.c_2.c_3.a.
                fragment.galleryLauncher.launch(request);
            } else if (te.i_2.a(source, "camera")) {
                String[] permissions = new String[]{
                        "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                };
                // "camera" requests these three permissions through cameraLauncher.
                fragment.cameraLauncher.launch(permissions);
            }
        }

        return ge.m_2.a;
    }

}
