/*
 * Abstract binding for a web page screen. It exposes a progress bar, an included title bar
 * binding, a WebView, a full-screen container, a tips image and a bottom bar with comment, share
 * and like controls. It also holds two nullable variables, progress and title, whose setters a
 * subclass implements. Instances come from the fragment_webview layout through the static inflate
 * and bind helpers.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.LinearProgressIndicator;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ArticleWebBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public  final LinearProgressIndicator progressBar;
    @NonNull
    public  final TitleBarBinding2 titleBar;
    @NonNull
    public  final FrameLayout fullScreenContainer;
    @NonNull
    public  final WebView webView;
    @NonNull
    public  final AppCompatImageView tips;

    // Last value handed to setProgress; ArticleWebBinding shows null as 0.
    public Integer progress;
    public String title;

    public ArticleWebBaseBinding(Object _bindingComponent, View _root, ConstraintLayout root, MaterialButton seeComments, MaterialButton share, MaterialCheckBox like, LinearProgressIndicator progressBar, TitleBarBinding2 titleBar, FrameLayout fullScreenContainer, WebView webView, AppCompatImageView tips) {
        // Reserves one observed local field slot in the superclass.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.seeComments = seeComments;
        this.share = share;
        this.like = like;
            this.progressBar = progressBar;
            this.titleBar = titleBar;
            this.fullScreenContainer = fullScreenContainer;
            this.webView = webView;
            this.tips = tips;
    }

    // These four views are declared after the constructor, but being final they are still assigned
    // exactly once inside it.
    @NonNull
    public  final ConstraintLayout root;
    @NonNull
    public  final MaterialButton seeComments;
    @NonNull
    public  final MaterialButton share;
    @NonNull
    public  final MaterialCheckBox like;

    public abstract void setProgress(@Nullable Integer progress);

    public abstract void setTitle(@Nullable String title);

    // Inflates fragment_webview through the default component; attachToRoot decides whether the
    // result is added to root or root only supplies layout params.
    public static ArticleWebBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ArticleWebBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, null, false, DataBindingUtil.getDefaultComponent());
    }

    // Wraps an existing view from fragment_webview; the cast succeeds only if the binding created
    // for it is of this type.
    public static ArticleWebBaseBinding bind(View view) {
        return (ArticleWebBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_webview);
    }
}
