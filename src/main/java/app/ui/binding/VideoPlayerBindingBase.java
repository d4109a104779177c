/*
 * Base binding for the fragment_qa_media_display layout. It holds a play button, a thumbnail, a
 * ViewSwitcher and an ExoPlayer StyledPlayerView, plus a nullable isPlaying value that subclasses
 * set through setPlaying. Static factories inflate or bind the layout through the default
 * DataBindingComponent.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class VideoPlayerBindingBase extends ViewDataBinding {

    public static final int VIEW_FLAG = 0;

    public final ImageButton playButton;

    public final ImageView thumbnailImage;

    /**
     * A ViewSwitcher shows one of its two children at a time.
     */
    public final ViewSwitcher playerSwitcher;

    public final StyledPlayerView playerView;

    public Boolean isPlaying;

    public abstract void setPlaying(Boolean isPlayingValue);

    public VideoPlayerBindingBase(Object component, View root, ImageButton playButton, ImageView thumbnailImage, ViewSwitcher playerSwitcher, StyledPlayerView playerView) {

        // VIEW_FLAG is zero, so no observable field slots are reserved.
        super(component, root, VIEW_FLAG);
        
        this.playButton = playButton;
        
        this.thumbnailImage = thumbnailImage;
        
        this.playerSwitcher = playerSwitcher;
        
        this.playerView = playerView;
        
    }
    

    public static VideoPlayerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflated binding's class is whichever one the mapper registers for this layout;
        // attachToRoot decides whether the view joins root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_media_display, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VideoPlayerBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_media_display, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static VideoPlayerBindingBase bind(View view) {
        // Creates the binding for a view already inflated from this layout.
        return (VideoPlayerBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qa_media_display);
    }
}
