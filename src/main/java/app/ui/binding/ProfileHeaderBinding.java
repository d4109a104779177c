/*
 * Declares the views of the fragment_member layout and the userInfo, unreadCount and teacherInfo
 * variables. It also declares abstract setters, one of them for a Horoscope, which a concrete
 * subclass implements to push data into the views. Static factories inflate the layout or attach
 * to an inflated view through the default binding component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.data.account.Horoscope;
import com.miralio.project.selvolor.data.account.TeacherInfo;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  public final ImageButton backButton;

  public final ImageView bannerImage;

  public final TextView countText;

  public final LinearLayout headerLayout;

  public final RecyclerView itemsList;

  public final TextView nameText;

  public final ShapeableImageView profileImage;

  public final TextView subtitleText;

  /**
   * userInfo, unreadCount and teacherInfo are public and are written by their setters in a
   * subclass. Assigning them directly does not by itself schedule a rebind.
   */
  public UserInfo userInfo;

  public Integer unreadCount;

  public TeacherInfo teacherInfo;

  /**
   * Horoscope has no field in this class; only the setter takes it.
   */
  public abstract void setHoroscope(Horoscope horoscope);

  public abstract void setTeacherInfo(TeacherInfo teacherInfo);

  public abstract void setUnreadCount(Integer unreadCount);

  public abstract void setUserInfo(UserInfo userInfo);

  /**
   * Views are taken in the order back button, banner, profile image, header, list, name, subtitle
   * and count. A subclass must pass its mapped slots in that order.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root, ImageButton backButton, ImageView bannerImage, ShapeableImageView profileImage, LinearLayout headerLayout, RecyclerView itemsList, TextView nameText, TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.bannerImage = bannerImage;
    this.profileImage = profileImage;
    this.headerLayout = headerLayout;
    this.itemsList = itemsList;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileHeaderBinding bind(View view) {
        return (ProfileHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_member);
    }
}
