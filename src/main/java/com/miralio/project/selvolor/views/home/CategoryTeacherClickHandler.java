/*
 * Handles clicks on a teacher row in the category list, choosing the action by the clicked view's
 * id. The booking button opens the teacher products dialog with teacherId and roomType. A tap on
 * the row's root view opens a web page with the teacher's intro. Both paths read the fragment's
 * roomType and navigate through setPageForModel on the shared HomeViewModel. Any other view id
 * does nothing.
 */
package com.miralio.project.selvolor.views.home;

import androidx.core.os.BundleKt;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.selvolor.coroutines.BaseViewModel;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.qa.QATeacher;
import com.miralio.project.selvolor.viewmodels.HomeViewModel;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.FortuneType;

public final class CategoryTeacherClickHandler extends Lambda implements Function2 {
    public final CategoryFragment categoryFragment;

    public CategoryTeacherClickHandler(CategoryFragment categoryFragment) {
        super(2);
        this.categoryFragment = categoryFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        QATeacher qATeacher = (QATeacher) obj2;
        Intrinsics.checkNotNullParameter(view, "view");
        int id2 = view.getId();
        CategoryFragment categoryFragment = this.categoryFragment;
        if (id2 == R.id.list_item_category_teacher_info_booking_btn) {
            // A subscribed user gets a short toast (duration 0 is Toast.LENGTH_SHORT) and no
            // navigation.
            if (categoryFragment.getViewModel2().isSubscribed()) {
                Toast.makeText(categoryFragment.requireContext(), categoryFragment.getString(R.string.text_teacher_cant_browse_product), 0).show();
                return Unit.INSTANCE;
            }
            HomeViewModel viewModel2 = categoryFragment.getViewModel2();
            Pair[] pairArr = new Pair[2];
            // A null teacher puts a null teacherId into the bundle instead of failing.
            pairArr[0] = new Pair("teacherId", qATeacher != null ? qATeacher.getTeacherId() : null);
            pairArr[1] = new Pair("roomType", categoryFragment.roomType);
            BaseViewModel.setPageForModel(viewModel2, R.id.teacherProductsDialog, BundleKt.bundleOf(pairArr));
            return Unit.INSTANCE;
        }
        if (id2 == R.id.list_item_category_teacher_info_root_view) {
            Pair[] pairArr2 = new Pair[1];
            FortuneType.Companion companion = FortuneType.Companion;
            String str = categoryFragment.roomType;
            companion.getClass();
            // The web path joins a fixed base address, the route path that FortuneType maps from
            // roomType, and a teacher_id part. String concatenation turns a null teacher into the
            // literal text null.
            String str2 = "https://app.example/#/modal-Intro" + FortuneType.Companion.getRoutePathByName(str) + "&teacher_id=" + (qATeacher != null ? qATeacher.getTeacherId() : null);
            pairArr2[0] = new Pair("webPath", str2);
            Bundle bundle = BundleKt.bundleOf(pairArr2);
            BaseViewModel.setPageForModel(categoryFragment.getViewModel2(), R.id.go_web_page, bundle);
        }
        return Unit.INSTANCE;
    }
}
