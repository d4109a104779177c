/*
 * Declares the views of a list_item_qa_question row: the question, answer, time, period, booking,
 * title and price texts, and the product, avatar, two tag, like and share images. It also holds
 * three bound values: the asker's name, a HomeViewModel2 and a QAData. The views are final and set
 * once by the constructor. The three values are public fields with abstract setters, so each
 * subclass decides how setting a value updates the row. The static methods create or attach the
 * concrete binding through the library's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.model.HomeViewModel2;
import com.google.android.material.imageview.ShapeableImageView;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.qa.QAData;

/**
 * Base of a question row binding (list_item_qa_question).
 */
public abstract class QaItemBaseBinding extends ViewDataBinding {

    public final AppCompatTextView tvQuestion;

    public final AppCompatTextView tvAnswer;

    public final AppCompatTextView tvTime;

    public final AppCompatTextView tvPeriod;

    public final AppCompatTextView tvBooking;

    public final AppCompatTextView tvTitle;

    public final ShapeableImageView imgProduct;

    public final ShapeableImageView imgAvatar;

    public final ShapeableImageView imgTag1;

    public final ShapeableImageView imgTag2;

    public final AppCompatTextView tvPrice;

    public final ShapeableImageView imgLike;

    public final ShapeableImageView imgShare;

    public String askerName;

    public HomeViewModel2 productInfo;

    public QAData qaData;

    /**
     * The views are positional and many share a type, either AppCompatTextView or
     * ShapeableImageView, so a subclass that swaps two arguments still compiles but binds the
     * wrong view. Zero is passed because no field is observed.
     */
    public QaItemBaseBinding(Object bindingComponent, View root, AppCompatTextView tvQuestion, AppCompatTextView tvAnswer, AppCompatTextView tvTime, AppCompatTextView tvPeriod, AppCompatTextView tvBooking, AppCompatTextView tvTitle, ShapeableImageView imgProduct, ShapeableImageView imgAvatar, ShapeableImageView imgTag1, ShapeableImageView imgTag2, AppCompatTextView tvPrice, ShapeableImageView imgLike, ShapeableImageView imgShare) {
        super(bindingComponent, root, 0);
        this.tvQuestion = tvQuestion;
        this.tvAnswer = tvAnswer;
        this.tvTime = tvTime;
        this.tvPeriod = tvPeriod;
        this.tvBooking = tvBooking;
        this.tvTitle = tvTitle;
        this.imgProduct = imgProduct;
        this.imgAvatar = imgAvatar;
        this.imgTag1 = imgTag1;
        this.imgTag2 = imgTag2;
        this.tvPrice = tvPrice;
        this.imgLike = imgLike;
        this.imgShare = imgShare;
    }

    public abstract void setAskerName(String askerName);

    public abstract void setProductInfo(HomeViewModel2 productInfo);

    public abstract void setQaData(QAData qaData);

    public static QaItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_qa_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QaItemBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_qa_question, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast expects a view inflated from list_item_qa_question.
     */
    public static QaItemBaseBinding bind(View view) {
        return (QaItemBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_qa_question);
    }
}
