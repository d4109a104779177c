/*
 * A single class serves five callback interfaces. It has two untyped slots, target and extra,
 * whose meaning depends on which method is called, and a kind number that picks the behavior where
 * one method covers several cases. activateApp starts app indexing only while
 * AppIndexManager.started is false and when both the observer's enabled flag and the indexing
 * setting are on, wrapping each step in CrashGuard. The rule, session and playback callbacks cast
 * the slots and hand them on. createLayout builds one track-info object per track, either for
 * language matching (kind 6) or for video with a viewport pixel limit. A wrong kind or slot type
 * shows up only as a ClassCastException when the callback runs.
 */
package app.tracking;

import android.graphics.Point;

import com.google.common.collect.l0_2;
import com.google.common.collect.m0_2;
import com.google.common.collect.t_2;

import app.facebook.errorclassification.LoadStateObserver;

import mediaitems.ItemRequest;

import java.io.File;

import playback.PlatformUtil;
import playback.CommentReportClickListener;

import app.dispatch.UserSettings;
import app.dispatch.SdkCore;

import media.MediaFormat;
import media.PlaybackState;

import mediasource.FormatGroup;

import analytics.PlaybackListener;

import crashguard.CrashGuard;

import rules.RuleManager;
import rules.RuleSet;

import sessions.SessionProvider;

import trackselection.TrackChooser;

public final class CallbackDelegate implements FileFetcher.Callback, appsettings.SettingsManager.Listener,
                                               loading.LoadTask.Source, CommentReportClickListener.Event,
                                               TrackChooser.TrackInfo.Factory {

    public final int kind;
    public final Object target;
    public final Object extra;

    public final void activateApp() {
        LoadStateObserver loadStateObserver = (LoadStateObserver) this.target;
        String appId = (String) this.extra;
        if (!CrashGuard.isBlocked(AppIndexManager.class)) {
            try {
                // A null observer counts as disabled.
                boolean isActivatedApp = loadStateObserver != null ? loadStateObserver.enabled : false;
                SdkCore sdkCore = SdkCore.INSTANCE;
                UserSettings userSettings = UserSettings.INSTANCE;
                boolean settingEnabled = false;
                if (!CrashGuard.isBlocked(UserSettings.class)) {
                    try {
                        // ensureLoaded runs before the setting is read. Any failure goes to
                        // CrashGuard and leaves settingEnabled false, so indexing does not start.
                        UserSettings.INSTANCE.ensureLoaded();
                        settingEnabled = UserSettings.indexingSetting.isEnabled();
                    } catch (Throwable th2) {
                        CrashGuard.handle(UserSettings.class, th2);
                    }
                }
                if (isActivatedApp && settingEnabled) {
                    AppIndexManager manager = AppIndexManager.INSTANCE;
                    manager.getClass();
                    if (CrashGuard.isBlocked(manager)) {
                        return;
                    }
                    try {
                        // Start only once.
                        if (AppIndexManager.started) {
                            return;
                        }
                        // The flag is set before the task is submitted, so a failure in execute
                        // still leaves it true and later calls return early.
                        AppIndexManager.started = true;
                        SdkCore.getExecutor().execute(new androidx.activity.b_2(3, appId));
                    } catch (Throwable th3) {
                        CrashGuard.handle(manager, th3);
                    }
                }
            } catch (Throwable th4) {
                // Errors from any step not caught by the inner handlers are reported against
                // AppIndexManager.class.
                CrashGuard.handle(AppIndexManager.class, th4);
            }
        }
    }

    @Override
    public final Object onResult() {
        // For this method, target must be a SessionProvider and extra an ItemRequest. The result
        // is whatever the provider's factory creates for that request.
        SessionProvider sessionProvider = (SessionProvider) this.target;
        ItemRequest itemRequest = (ItemRequest) this.extra;
        return sessionProvider.factory.create(itemRequest);
    }

    public CallbackDelegate(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onResult(Object result) {
        // Only kind 3 forwards anything, delivering extra as the new PlaybackState. Kind 4 and
        // every other kind only dereference result, so a null result throws NullPointerException
        // and nothing else happens.
        switch (this.kind) {
        case 3:
            ((PlaybackListener) result).onStateChanged((PlaybackState) this.extra);
            break;
        case 4:
            ((PlaybackListener) result).getClass();
            break;
        default:
            ((PlaybackListener) result).getClass();
            break;
        }
    }

    @Override
    public final void onFileReady(File file) {
        RuleManager.Task task = (RuleManager.Task) this.target;
        RuleSet ruleSet = (RuleSet) this.extra;
        // Both fields are stored before onReady runs so the runnable finds the rule set and file
        // on the task. A null onReady just leaves them stored.
        task.ruleSet = ruleSet;
        task.file = file;
        Runnable runnable = task.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final m0_2 createLayout(int rendererIndex, FormatGroup group, int[] formatSupport) {
        m0_2 result;
        switch (this.kind) {
        // Kind 6: extra is a language string, and each track gets a LanguageTrackInfo with its
        // format support value and that language, in group order.
        case 6: {
            TrackChooser.Parameters parameters = (TrackChooser.Parameters) this.target;
            String language = (String) this.extra;
            l0_2<Integer> formatOrder = TrackChooser.formatOrder;
            t_2.b_2 empty = t_2.w_2;
            t_2.a_2 builder = new t_2.a_2<>();
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                int support = formatSupport[trackIndex];
                builder.c(new TrackChooser.LanguageTrackInfo(rendererIndex, group, trackIndex, parameters, support, language));
            }
            result = builder.e();
            break;
        }
        default: {
            TrackChooser.Parameters parameters = (TrackChooser.Parameters) this.target;
            // Here extra holds per-renderer mixed-MIME support values, indexed by rendererIndex.
            int[] mixedSupport = (int[]) this.extra;
            l0_2<Integer> formatOrder = TrackChooser.formatOrder;
            int mixedMimeSupport = mixedSupport[rendererIndex];
            int viewportWidth = parameters.viewportWidth;
            int viewportHeight;
            int maxPixels;
            // The pixel limit applies only when both viewport sides are set; Integer.MAX_VALUE in
            // either means no limit.
            if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                // Smallest pixel count among formats that still fill the viewport.
                maxPixels = Integer.MAX_VALUE;
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    MediaFormat format = group.formats[trackIndex];
                    int width = format.width;
                    if (width > 0) {
                        int height = format.height;
                        if (height > 0) {
                            int viewHeight;
                            int viewWidth;
                            // When the viewport may rotate and the format's orientation differs
                            // from the viewport's, the viewport sides are swapped. For example, a
                            // 720x1280 viewport is treated as 1280x720 for a 1920x1080 format.
                            if (parameters.viewportOrientationMayChange
                                    && (width > height) != (viewportWidth > viewportHeight)) {
                                viewHeight = viewportWidth;
                                viewWidth = viewportHeight;
                            } else {
                                viewWidth = viewportWidth;
                                viewHeight = viewportHeight;
                            }
                            int scaledWidth = width * viewHeight;
                            int scaledHeight = height * viewWidth;
                            Point point;
                            // Compares aspect ratios by cross-multiplying. A relatively wider
                            // format fills the viewport width and its height becomes the ceiling
                            // of height*viewWidth/width; otherwise it fills the height. Example: a
                            // 1280x720 viewport and a 1920x1080 format give 1382400 on both sides,
                            // so fitHeight is (1382400+1919)/1920 = 720 and the point is 1280x720.
                            if (scaledWidth >= scaledHeight) {
                                int apiLevel = PlatformUtil.apiLevel;
                                int fitHeight = (scaledHeight + width - 1) / width;
                                point = new Point(viewWidth, fitHeight);
                            } else {
                                int apiLevel = PlatformUtil.apiLevel;
                                int fitWidth = (scaledWidth + height - 1) / height;
                                point = new Point(fitWidth, viewHeight);
                            }
                            int formatWidth = format.width;
                            int pixels = formatWidth * height;
                            // A format qualifies when both its sides reach at least 98 percent of
                            // that point (1254x705 in the example). So 1920x1080 sets maxPixels to
                            // 2073600, and a qualifying 3840x2160 track does not lower it.
                            if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F)
                                    && pixels < maxPixels) {
                                maxPixels = pixels;
                            }
                        }
                    }
                }
            } else {
                maxPixels = Integer.MAX_VALUE;
            }
            t_2.b_2 empty = t_2.w_2;
            t_2.a_2 builder = new t_2.a_2<>();
            for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                MediaFormat format = group.formats[trackIndex];
                int width = format.width;
                int height;
                int pixelCount;
                // Formats with an unknown size (-1) get pixel count -1, which places them outside
                // any real limit.
                if (width != -1 && (height = format.height) != -1) {
                    pixelCount = width * height;
                } else {
                    pixelCount = -1;
                }
                // Continuing the example with tracks 1920x1080 and 3840x2160, the first is inside
                // the viewport and the second, at 8294400 pixels, is outside. With no limit, every
                // track is inside.
                boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                int support = formatSupport[trackIndex];
                builder.c(new TrackChooser.VideoTrackInfo(rendererIndex, group, trackIndex, parameters, support,
                        mixedMimeSupport, withinViewport));
            }
            result = builder.e();
            break;
        }
        }
        return result;
    }
}
