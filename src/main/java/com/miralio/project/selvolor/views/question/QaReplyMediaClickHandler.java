/*
 * Callback for tapping media in a question reply. Given a MessageType and a media URL, it opens
 * the media display page through the reply fragment's view model.
 */
package com.miralio.project.selvolor.views.question;

import androidx.core.os.BundleKt;

import app.selvolor.coroutines.BaseViewModel;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.viewmodels.QAViewModel;

import app.model.MessageType;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QaReplyMediaClickHandler extends Lambda implements Function2 {
    public final QAReplyFragment qaReplyFragment;

    public QaReplyMediaClickHandler(QAReplyFragment qAReplyFragment) {
        super(2);
        this.qaReplyFragment = qAReplyFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MessageType mediaType = (MessageType) obj;
        String str = (String) obj2;
        // Both arguments must be non-null, and either one being null throws before navigation.
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(str, "mediaUrl");
        int i10 = QAReplyFragment.DEFAULT_FLAG;
        QAViewModel viewModel = this.qaReplyFragment.getViewModel();
        // The bundle carries mediaType.getValue() under media_type, not the enum itself, and the
        // URL under media_url.
        viewModel.setPage(R.id.go_qa_my_meida_display_page, BundleKt.bundleOf(new Pair("media_type", mediaType.getValue()), new Pair("media_url", str)));
        return Unit.INSTANCE;
    }
}
