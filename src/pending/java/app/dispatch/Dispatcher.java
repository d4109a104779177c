/*
 * Dispatcher is one class that serves many single-method callback interfaces. The `kind` value
 * fixed at construction chooses what each interface method does. Cursor mapping and blob joining
 * serve the event store, JSON reading builds report threads, and Bundle restoring rebuilds media,
 * ad, caption and track objects. Other methods chain operation results and switch on crash and
 * monitoring features. In setEnabled, kind 0 registers a Dispatcher of kind 3 as the crash-report
 * callback. When that feature is enabled, kind 3 installs the uncaught-exception handler and
 * uploads stored crash-shield reports.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.JsonReader;
import android.util.Log;

import com.facebook.GraphRequest;
import com.google.common.collect.m0_2;

import ads.AdState;

import callbacks.IndexedCallback;

import codec.CodecInfo;
import codec.CodecUtil;

import crash.CrashHandler;

import encoders.JsonEncoder;

import encoding.Encoding;

import extractor.ContainerExtractor;
import extractor.ExtractorRegistry;

import features.Features;
import features.Utils;
import features.Validation;

import files.BundleFactory;

import com.miralio.project.selvolor.data.MiscHelpers;

import instrument.ReportData;
import instrument.ReportFileFilter;
import instrument.UploadCallback;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import model.ImmutableEntries;
import model.ReportThread;

import monitor.Monitor;

import org.json.JSONException;
import org.json.JSONObject;

import media.TrackFormat;
import media.ListUpdateHandler;
import media.MediaEntry;
import media.Restorable;
import media.StarScore;
import media.TrackSet;

import remote.RemoteDefaults;

import report.ReportJsonParser;

import selection.TrackChooser;

import shield.CrashGuard;

import source.FormatGroup;

import state.CalendarState;

import store.EventStore;

import tasks.Operation;
import tasks.OperationImpl;
import tasks.Operations;
import tasks.Step;
import tasks.SuccessStep;

import text.Caption;

import threads.ThreadChecks;

import util.Action;
import util.Asserts;
import util.BundleLists;

import versions.VersionComponent;

/**
 * Every interface method switches on kind, and any kind not listed in a switch falls to that
 * method's default branch. A wrong kind therefore never fails at construction; it silently runs
 * the default behavior, or a cast fails at call time.
 */
public final class Dispatcher implements
        Features.Callback,
        EventStore.Mapper,
        Restorable.Factory,
        Action,
        ExtractorRegistry.Loader.ConstructorSource,
        CodecUtil.Scorer,
        VersionComponent.Extractor,
        ReportJsonParser.ObjectParser,
        SuccessStep,
        Step {
    /**
     * Set once and never changed. It is read in every switching method, so one instance always
     * behaves the same way for a given interface.
     */
    public final int kind;

    public Dispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Loads the extractor class by name at run time and requires it to be a ContainerExtractor
     * subclass with a public no-argument constructor. A missing class throws
     * ClassNotFoundException, a class of the wrong type fails in asSubclass, and a missing
     * constructor throws NoSuchMethodException.
     */
    @Override
    public Constructor findConstructor() throws
            ClassNotFoundException,
            NoSuchMethodException {
        int[] order = ExtractorRegistry.ORDER;
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                .asSubclass(ContainerExtractor.class)
                .getConstructor();
    }

    /**
     * Kind 14 calls b() and every other kind calls c() on the argument. An argument of any other
     * type throws ClassCastException before either call.
     */
    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 14:
                ((com.google.android.exoplayer2.drm.e_2.a_2) arg).b();
                break;
            default:
                ((com.google.android.exoplayer2.drm.e_2.a_2) arg).c();
                break;
        }
    }

    /**
     * Maps an event-store cursor to a value. Kind 5 yields the long in column 0 of the next row,
     * or 0L when no row remains. Kind 6 yields whether the cursor holds any row. Every other kind
     * joins the blobs in column 0 of all remaining rows.
     */
    @Override
    public Object apply(Object arg) {
        switch (kind) {
            case 5:
                Cursor cursor = (Cursor) arg;
                Encoding encoding = EventStore.ENCODING;
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            case 6:
                Encoding encoding1 = EventStore.ENCODING;
                return ((Cursor) arg).getCount() > 0;
            default:
                Cursor cursor0 = (Cursor) arg;
                Encoding encoding2 = EventStore.ENCODING;
                ArrayList chunks = new ArrayList();
                int size = 0;
                // The first pass collects the blobs and their total length, so the result can be
                // allocated once at the right size. For example, blobs of 3 and 5 bytes give an
                // 8-byte array, with the second blob copied starting at offset 3. A cursor with no
                // rows yields a zero-length array.
                while (cursor0.moveToNext()) {
                    byte[] chunk = cursor0.getBlob(0);
                    chunks.add(chunk);
                    size += chunk.length;
                }
                byte[] result = new byte[size];
                int index = 0;
                for (int i = 0; i < chunks.size(); i++) {
                    byte[] chunk = (byte[]) chunks.get(i);
                    System.arraycopy(chunk, 0, result, index, chunk.length);
                    index += chunk.length;
                }
                return result;
        }
    }

    /**
     * Kind 0 passes a failed operation's exception through as a failed operation. On success it
     * takes the first element of the result list as the device id, or null when the list is empty.
     * Every other kind returns the same boxed integer whatever the operation holds.
     */
    @Override
    public Object continueWith(Operation operation) {
        switch (kind) {
            case 0:
                if (!operation.isSuccessful()) {
                    Exception exception = operation.getException();
                    return Operations.failed(exception);
                }
                List list1 = (List) operation.getResult();
                String deviceId = list1.isEmpty() ? null : (String) list1.get(0);
                return Operations.completed(deviceId);
            default:
                Object defaults = RemoteDefaults.VALUE;
                return 403;
        }
    }

    /**
     * Kind 23 delegates to parseEntry. Every other kind reads one thread object with the required
     * keys name, importance and frames, and skips the value of any other key. A repeated key
     * overwrites the earlier value.
     */
    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        switch (kind) {
            case 23:
                return ReportJsonParser.parseEntry(jsonReader);
            default:
                {
                    JsonEncoder encoder = ReportJsonParser.ENCODER;
                    jsonReader.beginObject();
                    String name = null;
                    Integer importance = null;
                    ImmutableEntries frames = null;
                    while (jsonReader.hasNext()) {
                        String key = jsonReader.nextName();
                        switch (key) {
                            // Each array element is parsed as one frame. An empty array still
                            // produces a non-null ImmutableEntries, so it counts as present in the
                            // required-property check below.
                            case "frames":
                                {
                                    ArrayList frameList = new ArrayList<>();
                                    jsonReader.beginArray();
                                    while (jsonReader.hasNext()) {
                                        frameList.add(ReportJsonParser.parseFrame(jsonReader));
                                    }
                                    jsonReader.endArray();
                                    frames = new ImmutableEntries<>(frameList);
                                    continue;
                                }
                            case "name":
                                name = jsonReader.nextString();
                                if (name == null) {
                                    throw new NullPointerException("Null name");
                                }
                                continue;
                            case "importance":
                                importance = jsonReader.nextInt();
                                continue;
                            default:
                                jsonReader.skipValue();
                                continue;
                        }
                    }
                    jsonReader.endObject();
                    // Builds a list of the absent required keys in a fixed order. For example,
                    // with only name present, the message becomes "Missing required properties:
                    // importance frames".
                    String missing;
                    if (name == null) {
                        missing = " name";
                    } else {
                        missing = "";
                    }
                    if (importance == null) {
                        missing = missing.concat(" importance");
                    }
                    if (frames == null) {
                        missing = MiscHelpers.concat(missing, " frames");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    // Reaching this line means importance is non-null, so the unboxing here cannot
                    // throw.
                    return new ReportThread(name, importance.intValue(), frames);
                }
        }
    }

    /**
     * Returns 1 when the codec name starts with "OMX.google" and 0 otherwise, so such codecs score
     * higher. The check is case-sensitive.
     */
    @Override
    public int isSoftwareCodec(Object obj) {
        CodecInfo info = (CodecInfo) obj;
        Pattern pattern = CodecUtil.PATTERN;
        return info.name.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * Returns the installed application's minSdkVersion as a decimal string, or an empty string
     * when the context gives no ApplicationInfo.
     */
    @Override
    public String getMinSdkVersion(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    /**
     * Rebuilds a Restorable from the Bundle chosen by kind. Each branch reads only the keys of its
     * own type.
     */
    @Override
    public Restorable fromBundle(Bundle bundle) {
        switch (kind) {
            case 9:
                {
                    MediaEntry.Clipping.Builder builder = new MediaEntry.Clipping.Builder();
                    MediaEntry.Clipping defaults = MediaEntry.Clipping.DEFAULT;
                    // Missing keys fall back to the DEFAULT clipping values. A negative start
                    // fails the argument check.
                    long longValue = bundle.getLong(MediaEntry.Clipping.KEY_START, defaults.startMs);
                    Asserts.checkArgument(longValue >= 0);
                    builder.startMs = longValue;
                    long longValue2 = bundle.getLong(MediaEntry.Clipping.KEY_END, defaults.endMs);
                    // The end may be Long.MIN_VALUE or any non-negative value. For example, -5 is
                    // rejected.
                    Asserts.checkArgument(longValue2 == Long.MIN_VALUE || longValue2 >= 0);
                    builder.endMs = longValue2;
                    builder.relativeToLive = bundle.getBoolean(MediaEntry.Clipping.KEY_RELATIVE_TO_LIVE,
                            defaults.relativeToLive);
                    builder.relativeToDefaultPosition = bundle.getBoolean(
                            MediaEntry.Clipping.KEY_RELATIVE_TO_DEFAULT_POSITION, defaults.relativeToDefaultPosition);
                    builder.startsAtKeyFrame = bundle.getBoolean(MediaEntry.Clipping.KEY_STARTS_AT_KEY_FRAME,
                            defaults.startsAtKeyFrame);
                    return new MediaEntry.ClipSettings(builder);
                }
            case 11:
                {
                    String maxKey = StarScore.KEY_MAX;
                    // The stored type must be 2; a bundle without the type key reads -1 and fails
                    // the check. The maximum defaults to 5 stars. A missing value reads -1.0f,
                    // which selects the constructor without a rating.
                    Asserts.checkArgument(bundle.getInt(ListUpdateHandler.KEY_TYPE, -1) == 2);
                    int maxStars = bundle.getInt(StarScore.KEY_MAX, 5);
                    float rating = bundle.getFloat(StarScore.KEY_VALUE, -1.0f);
                    return rating == -1.0f ? new StarScore(maxStars) : new StarScore(maxStars, rating);
                }
            case 13:
                {
                    String groupKey = TrackSet.Group.KEY_TRACK_GROUP;
                    Dispatcher groupFactory = FormatGroup.FACTORY;
                    // The nested group bundle is required. getClass() on a missing bundle throws
                    // NullPointerException before the factory runs.
                    Bundle bundle1 = bundle.getBundle(TrackSet.Group.KEY_TRACK_GROUP);
                    bundle1.getClass();
                    FormatGroup group = (FormatGroup) groupFactory.fromBundle(bundle1);
                    int[] intArray = bundle.getIntArray(TrackSet.Group.KEY_SUPPORT);
                    // Missing support or selection arrays default to arrays of group.length
                    // entries, filled with zeros and false. The adaptive flag defaults to false.
                    int[] defaultSupport = new int[group.length];
                    int[] support = intArray == null ? defaultSupport : intArray;
                    boolean[] booleanArray = bundle.getBooleanArray(TrackSet.Group.KEY_SELECTED);
                    boolean[] defaultSelected = new boolean[group.length];
                    boolean[] selected = booleanArray == null ? defaultSelected : booleanArray;
                    return new TrackSet.Group(group, bundle.getBoolean(TrackSet.Group.KEY_ADAPTIVE, false), support,
                            selected);
                }
            case 18:
                {
                    com.google.common.collect.r formatList;
                    // When the format list key is absent, m0_2.z is used. Otherwise each stored
                    // bundle is converted through TrackFormat.FACTORY, and the formats are copied
                    // into an array in list order.
                    ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(FormatGroup.KEY_FORMATS);
                    if (parcelableArrayList == null) {
                        com.google.common.collect.t_2.b_2 iterator = com.google.common.collect.t_2.w_2;
                        formatList = m0_2.z;
                    } else {
                        formatList = BundleLists.fromBundleList(TrackFormat.FACTORY, parcelableArrayList);
                    }
                    return new FormatGroup(bundle.getString(FormatGroup.KEY_ID, ""),
                            (TrackFormat[]) formatList.toArray(new TrackFormat[0]));
                }
            case 19:
                {
                    // Bundle getters return 0 for missing numeric keys and false for a missing
                    // boolean. Missing arrays are replaced by zero-length arrays, so the group
                    // never holds null arrays.
                    long timeUs = bundle.getLong(AdState.Group.KEY_TIME);
                    int count = bundle.getInt(AdState.Group.KEY_COUNT);
                    int originalCount = bundle.getInt(AdState.Group.KEY_ORIGINAL_COUNT);
                    ArrayList parcelableArrayList2 = bundle.getParcelableArrayList(AdState.Group.KEY_URIS);
                    int[] intArray2 = bundle.getIntArray(AdState.Group.KEY_STATES);
                    long[] longArray = bundle.getLongArray(AdState.Group.KEY_DURATIONS);
                    long contentResumeOffsetUs = bundle.getLong(AdState.Group.KEY_CONTENT_RESUME_OFFSET);
                    return new AdState.Group(
                            timeUs,
                            count,
                            originalCount,
                            intArray2 == null ? new int[0] : intArray2,
                            parcelableArrayList2 == null?
                                    new Uri[0] :
                                    (Uri[])parcelableArrayList2.toArray(new Uri[0]),
                            longArray == null ? new long[0] : longArray,
                            contentResumeOffsetUs,
                            bundle.getBoolean(AdState.Group.KEY_IS_SERVER_SIDE));
                }
            case 20:
                {
                    // Only keys present in the bundle override the builder's values, so an absent
                    // key keeps whatever the builder starts with.
                    Caption empty = Caption.EMPTY;
                    Caption.Builder builder = new Caption.Builder();
                    CharSequence charSequence = bundle.getCharSequence(Caption.KEY_TEXT);
                    if (charSequence != null) {
                        builder.text = charSequence;
                    }
                    Layout.Alignment alignment =
                            (Layout.Alignment) bundle.getSerializable(Caption.KEY_TEXT_ALIGNMENT);
                    if (alignment != null) {
                        builder.textAlignment = alignment;
                    }
                    Layout.Alignment alignment2 =
                            (Layout.Alignment) bundle.getSerializable(Caption.KEY_MULTI_ROW_ALIGNMENT);
                    if (alignment2 != null) {
                        builder.multiRowAlignment = alignment2;
                    }
                    Bitmap bitmap = (Bitmap) bundle.getParcelable(Caption.KEY_BITMAP);
                    if (bitmap != null) {
                        builder.bitmap = bitmap;
                    }
                    String lineKey = Caption.KEY_LINE;
                    // Line and line type are restored only as a pair. A bundle with the line key
                    // but no type key leaves both unchanged.
                    if (bundle.containsKey(lineKey)) {
                        String lineTypeKey = Caption.KEY_LINE_TYPE;
                        if (bundle.containsKey(lineTypeKey)) {
                            builder.line = bundle.getFloat(lineKey);
                            builder.lineType = bundle.getInt(lineTypeKey);
                        }
                    }
                    String lineAnchorKey = Caption.KEY_LINE_ANCHOR;
                    if (bundle.containsKey(lineAnchorKey)) {
                        builder.lineAnchor = bundle.getInt(lineAnchorKey);
                    }
                    String positionKey = Caption.KEY_POSITION;
                    if (bundle.containsKey(positionKey)) {
                        builder.position = bundle.getFloat(positionKey);
                    }
                    String positionAnchorKey = Caption.KEY_POSITION_ANCHOR;
                    if (bundle.containsKey(positionAnchorKey)) {
                        builder.positionAnchor = bundle.getInt(positionAnchorKey);
                    }
                    String textSizeKey = Caption.KEY_TEXT_SIZE;
                    // Text size and its type are likewise restored only when both keys are
                    // present.
                    if (bundle.containsKey(textSizeKey)) {
                        String textSizeTypeKey = Caption.KEY_TEXT_SIZE_TYPE;
                        if (bundle.containsKey(textSizeTypeKey)) {
                            builder.textSize = bundle.getFloat(textSizeKey);
                            builder.textSizeType = bundle.getInt(textSizeTypeKey);
                        }
                    }
                    String sizeKey = Caption.KEY_SIZE;
                    if (bundle.containsKey(sizeKey)) {
                        builder.size = bundle.getFloat(sizeKey);
                    }
                    String bitmapHeightKey = Caption.KEY_BITMAP_HEIGHT;
                    if (bundle.containsKey(bitmapHeightKey)) {
                        builder.bitmapHeight = bundle.getFloat(bitmapHeightKey);
                    }
                    String windowColorKey = Caption.KEY_WINDOW_COLOR;
                    // A stored color marks the color as set. The next check clears that mark
                    // unless the explicit set flag is true, so a color stored without the flag
                    // keeps its value but stays marked unset.
                    if (bundle.containsKey(windowColorKey)) {
                        builder.windowColor = bundle.getInt(windowColorKey);
                        builder.windowColorSet = true;
                    }
                    if (!bundle.getBoolean(Caption.KEY_WINDOW_COLOR_SET, false)) {
                        builder.windowColorSet = false;
                    }
                    String verticalTypeKey = Caption.KEY_VERTICAL_TYPE;
                    if (bundle.containsKey(verticalTypeKey)) {
                        builder.verticalType = bundle.getInt(verticalTypeKey);
                    }
                    String shearDegreesKey = Caption.KEY_SHEAR_DEGREES;
                    if (bundle.containsKey(shearDegreesKey)) {
                        builder.shearDegrees = bundle.getFloat(shearDegreesKey);
                    }
                    return builder.build();
                }
            default:
                {
                    // Every kind without its own case is decoded as track-chooser settings by the
                    // builder that reads the bundle.
                    TrackChooser.Settings defaults = TrackChooser.Settings.DEFAULT;
                    return new TrackChooser.Settings(new TrackChooser.Settings.Builder(bundle));
                }
        }
    }

    /**
     * Casts the argument to the config response type, which throws ClassCastException for anything
     * else. It returns an already completed operation whose result is null.
     */
    @Override
    public Operation wrapResult(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response =
                (com.google.firebase.remoteconfig.internal.a_2.a_3) obj;
        return Operations.completed(null);
    }

    /**
     * Called with the enabled state of a feature. Kind 0 registers further feature callbacks, kind
     * 2 starts the monitor, and the default branch installs crash handling. The default branch is
     * used by the kind 3 instance registered below.
     */
    @Override
    public void setEnabled(boolean enabled) {
        switch (kind) {
            case 0:
                // Nothing is registered when the feature is disabled or logging is off. Each check
                // receives its own callback for the crash, error and ANR report features.
                if (enabled && LoggingSettings.isLoggingEnabled()) {
                    Features features = Features.INSTANCE;
                    Features.check(
                            new Dispatcher(3),
                            Features.Feature.CrashReport);
                    Features.check(
                            new IndexedCallback(5),
                            Features.Feature.ErrorReport);
                    Features.check(
                            new MultiCallbackAdapter(5),
                            Features.Feature.AnrReport);
                    break;
                }
                break;
            case 1:
                {
                    // This kind does no work for either value of enabled beyond reading
                    // SdkConfig.INSTANCE, which can trigger that class's initialization.
                    SdkConfig config = SdkConfig.INSTANCE;
                    break;
                }
            case 2:
                if (enabled) {
                    Monitor monitor = Monitor.INSTANCE;
                    // The monitor is skipped while CrashGuard marks it as crashing. Any Throwable
                    // from starting it goes to CrashGuard instead of escaping this callback.
                    if (!CrashGuard.isCrashing(Monitor.class)) {
                        try {
                            Monitor.enabled = true;
                            Monitor.INSTANCE.start();
                        }
                        catch (Throwable th) {
                            CrashGuard.handle(Monitor.class, th);
                        }
                    }
                    break;
                }
                break;
            default:
                if (enabled) {
                    // Holding the lock makes the check and the install one step, so two concurrent
                    // enables cannot both install a handler. The handler wraps the previous
                    // default handler. A second enable only logs a warning.
                    synchronized (CrashHandler.LOCK) {
                        SdkConfig config = SdkConfig.INSTANCE;
                        if (LoggingSettings.isLoggingEnabled()) {
                            CrashHandler.Reports.send();
                        }
                        if (CrashHandler.instance != null) {
                            Log.w(
                                    "j4.b",
                                    "Already enabled!");
                        }
                        else {
                            CrashHandler.instance = new CrashHandler(Thread.getDefaultUncaughtExceptionHandler());
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
                        }

                    }
                    Features features = Features.INSTANCE;
                    // Stored crash-shield reports are uploaded only when logging is on and data
                    // use is not restricted.
                    if (Features.isEnabled(Features.Feature.CrashShield)) {
                        CalendarState.shieldEnabled = true;
                        if (LoggingSettings.isLoggingEnabled()) {
                            if (!Utils.isDataRestricted()) {
                                File crashReportDir = BundleFactory.getReportsDir();
                                // File.listFiles returns null when the directory is missing or
                                // cannot be read. That case and a null reports directory both
                                // become an empty array, so the loop simply runs zero times.
                                File[] file = crashReportDir == null
                                        ? null
                                        : crashReportDir.listFiles(new ReportFileFilter(0));

                                if (file == null) {
                                    file = new File[0];
                                }

                                ArrayList arrayList = new ArrayList();
                                // Each valid report becomes one graph request to "<application
                                // id>/instruments", carrying the report text under "crash_shield"
                                // and an UploadCallback for that report. A report whose JSON
                                // cannot be built is skipped without stopping the others.
                                for (File report : file) {
                                    te.i_2.f("file", report);
                                    ReportData reportData = new ReportData(report);
                                    if (reportData.isValid()) {
                                        JSONObject json = new JSONObject();
                                        try {
                                            json.put("crash_shield", reportData.toString());
                                            String graphConstant = GraphRequest.j;
                                            Object[] formatArgs = new Object[1];
                                            formatArgs[0] = SdkConfig.getApplicationId();
                                            String format = String.format("%s/instruments", Arrays
                                                    .copyOf(formatArgs, 1));
                                            te.i_2.e("java.lang.String.format(format, *args)",
                                                    format);
                                            arrayList.add(GraphRequest.c_2.h(null, format, json,
                                                    new UploadCallback(reportData)));
                                        }
                                        catch (JSONException e) {
                                            // reports that cannot be serialized are skipped
                                        }
                                    }
                                }
                                // All requests go out together as one validated batch on the SDK
                                // executor, and only when at least one request was built.
                                if (!arrayList.isEmpty()) {
                                    RequestBatch batch = new RequestBatch(arrayList);
                                    String graphConstant = GraphRequest.j;
                                    Validation.validate(batch);
                                    new RequestBatchTask(batch).executeOnExecutor(SdkConfig.getExecutor(), new Void[0]);
                                }
                            }
                        }
                        // Set whenever the CrashShield feature is enabled, even when logging is
                        // off or data use is restricted and no upload happened.
                        CrashGuard.enabled = true;
                    }
                    Features features2 = Features.INSTANCE;
                    if (Features.isEnabled(Features.Feature.ThreadCheck)) {
                        int mode = ThreadChecks.MODE;
                    }
                }
                break;
        }
    }
}
