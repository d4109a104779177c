/*
 * Reads and writes values in a Parcel grouped into fields, each starting with an int length and an
 * int field id. Writing a field header leaves the length at 0 and records its start in positions;
 * the next writeField or closeFieldHeader goes back and fills in the byte count. When reading,
 * seekToField skips from header to header between startPosition and endPosition until it finds the
 * id. It leaves the parcel just past that header, so the typed read methods take the payload. copy
 * derives a nested stream that shares the method and class caches.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.activity.e_2;

import collection.LookupMap;

import java.lang.reflect.Method;

public final class ParcelStreamImpl extends ParcelStreamBase {
    public final Parcel parcel;
    /** start position of the parcel to clamp */
    public final int startPosition;
    /** end position of the parcel to clamp */
    public final int endPosition;
    /** current position of the parcel */
    public int position;
    /** indentation prefix, extended by two spaces for each copy */
    public final String indent;

    /**
     * in lists dataPositions will be saved everytime your open subfields. This values will be
     * overwritten, when you reopen the field
     */
    public final SparseIntArray positions = new SparseIntArray();


    public ParcelStreamImpl(Parcel parcel) {
        // Covers the parcel from its current position to its data size, with an empty indent and
        // fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(),
                "", new LookupMap<>(), new LookupMap<>(), new LookupMap<>());
    }

    public ParcelStreamImpl(Parcel parcel,
                            int startPosition, int endPosition, String indent,
                            LookupMap<String, Method> readCache, LookupMap<String, Method> writeCache,
                            LookupMap<String, Class> classCache
    ) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.indent = indent;
    }

    @Override
    public final ParcelStreamImpl copy() {
        // The child starts where the parcel is now and ends at this stream's next field start; if
        // no field has been skipped yet, position still equals startPosition and the child takes
        // this stream's end.
        return new ParcelStreamImpl(parcel, parcel.dataPosition(),
                position == startPosition ? endPosition : position,
                e_2.e(new StringBuilder(), indent, "  "),
                readCache,
                writeCache,
                classCache);
    }

    @Override
    public final boolean readBoolean() {
        // Booleans are stored as ints, 1 for true and 0 for false, matching writeBoolean.
        return parcel.readInt() != 0;
    }

    @Override
    public final byte[] readByteArray() {
        int length = parcel.readInt();
        // A negative length, written as -1 for null by writeByteArray, reads back as null, and a
        // length of zero gives an empty array.
        if (length >= 0) {
            byte[] bytes = new byte[length];
            parcel.readByteArray(bytes);
            return bytes;
        } else {
            return null;
        }
    }

    @Override
    public final CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    /** next field id in the list */
    public int nextFieldId = -1;

    @Override
    public final boolean seekToField(int fieldId) {
        // Example: searching for 5 from the start, nextFieldId is -1, so the header at position is
        // read (say length 12, id 5), position moves 12 bytes on, and the next loop returns true.
        while (position < endPosition) {
            if (nextFieldId == fieldId) return true;
            // Ids are compared as decimal text, so with nextFieldId 3 and fieldId 12 the text "3"
            // sorts after "12" and the search stops without a match.
            if (String.valueOf(nextFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }

            final int fieldPos = position;
            parcel.setDataPosition(fieldPos);
            int fieldLength = parcel.readInt();
            nextFieldId = parcel.readInt();
            // The length includes the 8-byte header, so position lands on the next header.
            position += fieldLength;
        }
        // Once the range is used up, the last header read decides the result.
        return nextFieldId == fieldId;
    }

    @Override
    public final int readInt() {
        return parcel.readInt();
    }

    @Override
    public final <T extends Parcelable> T readParcelable() {
        // Uses this class's loader to resolve the Parcelable's class.
        return parcel.readParcelable(ParcelStreamImpl.class.getClassLoader());
    }

    @Override
    public final String readString() {
        return parcel.readString();
    }

    /**
     * member field inside the parcel that is saving the previous field id to add the field and
     * length afterwards
     */
    public int pendingFieldId = -1;

    public final void closeFieldHeader() {
        // -1 means no field is open, as before the first writeField.
        if (pendingFieldId >= 0) {
            // Example: a header written at 40 followed by one int ends at 52, so 12 is stored at
            // 40 and writing resumes at 52.
            final int fieldPos = positions.get(pendingFieldId);
            final int endFieldPos = parcel.dataPosition();
            parcel.setDataPosition(fieldPos);
            parcel.writeInt(endFieldPos - fieldPos);
            parcel.setDataPosition(endFieldPos);
        }
    }

    @Override
    public final void writeField(int fieldId) {
        closeFieldHeader();
        pendingFieldId = fieldId;
        // Recording the start before the placeholder lets closeFieldHeader patch exactly this int
        // later; the last field keeps length 0 until closeFieldHeader is called.
        positions.put(pendingFieldId, parcel.dataPosition());
        writeInt(0); // unset field length value
        writeInt(fieldId);
    }

    @Override
    public final void writeBoolean(boolean data) {
        parcel.writeInt(data ? 1 : 0);
    }

    @Override
    public final void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            // -1 marks null, so readByteArray can return null.
            parcel.writeInt(-1);
        }
    }

    @Override
    public final void writeCharSequence(CharSequence cs) {
        TextUtils.writeToParcel(cs, parcel, 0);
    }

    @Override
    public final void writeInt(int data) {
        parcel.writeInt(data);
    }

    @Override
    public final void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public final void writeString(String value) {
        parcel.writeString(value);
    }
}
