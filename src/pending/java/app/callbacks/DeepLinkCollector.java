/*
 * Collector that forwards the data Uri of each emitted Intent to MainActivity.handleDeepLink; a
 * null Intent or an Intent without data is ignored.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.miralio.project.selvolor.views.MainActivity;

public final class DeepLinkCollector<T> implements kotlinx.coroutines.flow.e_2 {
  public final MainActivity activity;

  public DeepLinkCollector(MainActivity this_) {
    this.activity = this_;
  }

  @Override
  public final Object a(Object obj, ke.d continuation) {
    // A non-Intent value throws ClassCastException here.
    Intent intent = (Intent) obj;
    if (intent != null) {
      Uri data = intent.getData();
      if (data != null) {
        int i = MainActivity.ZERO_INDEX;
        this.activity.handleDeepLink(data);
      }
    }
    return ge.m_2.a;
  }
}
