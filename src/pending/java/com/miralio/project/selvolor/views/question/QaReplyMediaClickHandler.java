package com.miralio.project.selvolor.views.question;

import bundles.BundleFactory;

import app.selvolor.coroutines.BaseViewModel;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.viewmodels.QAViewModel;

import model.MediaType;

import lang.Pair;
import lang.Unit;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;

/**
 * Opens the media display page for media tapped in a reply.
 */
public final class QaReplyMediaClickHandler extends Lambda implements Function2 {
    public final QAReplyFragment qaReplyFragment;

    public QaReplyMediaClickHandler(QAReplyFragment qAReplyFragment) {
        super(2);
        this.qaReplyFragment = qAReplyFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MediaType mediaType = (MediaType) obj;
        String str = (String) obj2;
        // Both arguments must be non-null. The page receives getMediaType() under "media_type" and
        // the URL unchanged under "media_url".
        Intrinsics.checkNotNullParameter("mediaType", mediaType);
        Intrinsics.checkNotNullParameter("mediaUrl", str);
        int i10 = QAReplyFragment.DEFAULT_FLAG;
        QAViewModel viewModel = this.qaReplyFragment.getViewModel();
        BaseViewModel.setPageForModel$default(viewModel, R.id.go_qa_my_meida_display_page, BundleFactory.bundleOf(new Pair("media_type", mediaType.getMediaType()), new Pair("media_url", str)), null, 4);
        return Unit.INSTANCE;
    }
}
