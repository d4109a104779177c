/*
 * Zero-argument action that opens a teacher's intro web page from the question reply screen,
 * unless isSelfTeacher is true. It builds the web path from the question's room type and the
 * fragment's teacherId, then navigates to go_web_page through the reply view model.
 */
package com.miralio.project.selvolor.views.question;

import androidx.core.os.BundleKt;

import android.os.Bundle;

import app.selvolor.coroutines.BaseViewModel;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.qa.QAData;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.FortuneType;

public final class QaReplyTeacherIntroAction extends Lambda implements Function0 {
    public final QAReplyFragment qaReplyFragment;

    public QaReplyTeacherIntroAction(QAReplyFragment qAReplyFragment) {
        super(0);
        this.qaReplyFragment = qAReplyFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i10 = QAReplyFragment.DEFAULT_FLAG;
        final QAReplyFragment qAReplyFragment = this.qaReplyFragment;
        if (!qAReplyFragment.isSelfTeacher()) {
            Pair[] pairArr = new Pair[1];
            FortuneType.Companion companion = FortuneType.Companion;
            QAData qAData = qAReplyFragment.qaData;
            // qaData and teacherId are both required. Either one being unset throws, so this
            // action must not run before the fragment has assigned them.
            if (qAData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("qaData");
                throw null;
            }
            String roomType = qAData.getRoomType();
            companion.getClass();
            String routePathByName = FortuneType.Companion.getRoutePathByName(roomType);
            String str2 = qAReplyFragment.teacherId;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("teacherId");
                throw null;
            }
            // The path has the same shape as the category list's intro link: a fixed base address,
            // the route path for the room type, then a teacher_id part. Unlike that link,
            // teacherId cannot be null here because it was checked above.
            String strM = "https://app.example/#/modal-Intro" + routePathByName + "&teacher_id=" + str2;
            pairArr[0] = new Pair("webPath", strM);
            Bundle bundleOf = BundleKt.bundleOf(pairArr);
            qAReplyFragment.getViewModel().setPage(R.id.go_web_page, bundleOf);
        }
        return Unit.INSTANCE;
    }
}
