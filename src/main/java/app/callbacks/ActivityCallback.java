/*
 * Single-method callback that hands a MainActivity to whoever implements onActivity.
 */
package app.callbacks;

import com.miralio.project.selvolor.views.MainActivity;

public interface ActivityCallback {
  void onActivity(MainActivity mainActivity);
}
