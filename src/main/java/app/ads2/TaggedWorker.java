/*
 * Bundles several unrelated callbacks in one class, and each one reads the shared value field as
 * the type it needs. The display result uses a window manager, the stub wrapper a signal, ID3
 * parsing a byte reader, retry and result a rewarded session, and ad events a string. The
 * constructor and kind the caller picks decide what value holds. Calling a method whose cast does
 * not match the held object fails with ClassCastException.
 */
package app.ads2;

import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.ads.internal.client.zzba;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class TaggedWorker implements ThrowingConsumer, EventSink, RequestCallback2, LoadCallback {
    /**
     * Holds the object the chosen role needs; it is null for kind 1.
     */
    public Object value;
    /**
     * Changes behaviour only in onRetry, where kind 6 alone clears the session's presenter.
     */
    public final int kind;

    @Override
    public final void onResult(OverlayDispatcher dispatcher) {
        Display defaultDisplay;
        // value must be the WindowManager; its default display is applied to the DisplayAdapter
        // carried in dispatcher.payload.
        defaultDisplay = ((WindowManager) value).getDefaultDisplay();
        DisplayAdapter.applyDisplay((DisplayAdapter) dispatcher.payload, defaultDisplay);
    }

    @Override
    public final void accept(AppOpenStubWrapper wrapper) {
        com.google.android.gms.internal.ads.qT signal = (com.google.android.gms.internal.ads.qT) this.value;
        MessageBuilder builder = (MessageBuilder) ((com.google.android.gms.internal.ads.PA) wrapper.wrapped).extends_().this_();
        // The builder is cleared before builder.instance and the signal are passed to xJ.package_,
        // so no earlier content is carried into the builder that setSignal receives.
        builder.clear();
        com.google.android.gms.internal.ads.xJ.package_((com.google.android.gms.internal.ads.xJ) builder.instance, signal);
        wrapper.setSignal(builder);
    }

    // Decodes the first of the ID3 tags at the start of the input and leaves the input positioned after all of them.
    public final TagMetadata parseId3Tag(BufferedExtractorInput bufferedExtractorInput, Tasks2 tasks2) throws IOException {
        // Stays null until a tag decodes. If one tag fails to parse, the next tag found is decoded
        // instead of being skipped.
        TagMetadata metadata = null;
        // Adds up the full length of every tag seen, header included; that total sets how far
        // fillBuffer moves after the scan.
        int peekedBytes = 0;
        while (true) {
            int frameHeaderSize;
            try {
                byte[] buffer = ((ProtoByteReader) this.value).buffer;
                // Ten bytes is the ID3 header size and also the frame header size used for
                // versions 3 and 4; version 2 lowers it to 6 below.
                frameHeaderSize = 10;
                bufferedExtractorInput.readFullyOrEnd(buffer, 0, 10, false);
            } catch (EOFException e) {
                // An EOFException while reading a header ends the scan without an error.
                break;
            }
            ((ProtoByteReader) this.value).setPosition(0);
            // 4801587 is "ID3"
            if (((ProtoByteReader) this.value).readUnsignedMediumBE() != 4801587) {
                break;
            }
            ((ProtoByteReader) this.value).skipBytes(3);
            // The size read here excludes the 10-byte header, so a tag with 1000 bytes of frames
            // gives a tagLength of 1010.
            int framesLength = ((ProtoByteReader) this.value).readSynchSafeInt();
            int tagLength = framesLength + 10;
            decode: {
                if (metadata == null) {
                    byte[] tagData = new byte[tagLength];
                    // The header already read into the scratch buffer is copied in first, so the
                    // decoder sees the complete tag.
                    System.arraycopy(((ProtoByteReader) this.value).buffer, 0, tagData, 0, 10);
                    bufferedExtractorInput.readFullyOrEnd(tagData, 10, framesLength, false);
                    ArrayList arrayList = new ArrayList<>();
                    ProtoByteReader tagReader = new ProtoByteReader(tagData, tagLength);
                    int available = tagReader.limit - tagReader.position;
                    boolean useFallbackSize = true;
                    ViewabilityState header;
                    parseHeader: {
                        if (available < 10) {
                            ErrorLogger.logError();
                            header = null;
                        } else {
                            int magic = tagReader.readUnsignedMediumBE();
                            if (magic == 4801587) {
                                int majorVersion = tagReader.readUnsignedByte();
                                tagReader.skipBytes(1);
                                int flags = tagReader.readUnsignedByte();
                                int size = tagReader.readSynchSafeInt();
                                // A version 2 tag with flag 0x40 set is rejected.
                                if (majorVersion == 2) {
                                    if ((flags & 0x40) != 0) {
                                        ErrorLogger.logError();
                                        header = null;
                                        break parseHeader;
                                    }
                                } else if (majorVersion == 3) {
                                    if ((flags & 0x40) != 0) {
                                        // In version 3 the extended-header size does not include
                                        // its own 4-byte field, so a size of 6 removes 10 bytes
                                        // from the frame area.
                                        int extendedHeaderSize = tagReader.readInt();
                                        tagReader.skipBytes(extendedHeaderSize);
                                        size -= extendedHeaderSize + 4;
                                    }
                                } else {
                                    if (majorVersion != 4) {
                                        ErrorLogger.logError();
                                        header = null;
                                        break parseHeader;
                                    }
                                    if ((flags & 0x40) != 0) {
                                        // In version 4 the size counts its own 4 bytes. Those 4
                                        // bytes are already read, so only size minus 4 is skipped,
                                        // while the full size is subtracted.
                                        int extendedHeaderSize = tagReader.readSynchSafeInt();
                                        tagReader.skipBytes(extendedHeaderSize - 4);
                                        size -= extendedHeaderSize;
                                    }
                                    // Flag 0x10 marks a 10-byte footer, which is not frame data.
                                    if ((flags & 0x10) != 0) {
                                        size -= 10;
                                    }
                                }
                                // Only versions below 4 use the tag-wide unsynchronisation flag
                                // 0x80.
                                boolean unsynchronized = majorVersion < 4 && (flags & 0x80) != 0;
                                // The version is stored in pageCount, the unsynchronised flag in
                                // visible and the frame area size in level, and they are read back
                                // from there below.
                                header = new ViewabilityState(majorVersion, unsynchronized, size);
                            } else {
                                "Unexpected first three bytes of ID3 tag header: 0x"
                                        .concat(String.valueOf(String.format("%06X", Integer.valueOf(magic))));
                                ErrorLogger.logError();
                                header = null;
                            }
                        }
                    }
                    if (header != null) {
                        int framesStart = tagReader.position;
                        int version = header.pageCount;
                        if (version == 2) {
                            frameHeaderSize = 6;
                        }
                        boolean headerUnsynchronized = header.visible;
                        int framesSize = header.level;
                        if (headerUnsynchronized) {
                            // For an unsynchronised tag, Id3Utils.readExtendedSize recomputes the
                            // frame area size before the limit is set.
                            framesSize = Id3Utils.readExtendedSize(framesSize, tagReader);
                        }
                        // The limit keeps frame reading inside this tag's frame area.
                        tagReader.setLimit(framesStart + framesSize);
                        // The first check runs without the fallback flag. Only version 4 gets a
                        // second check with the flag, and passing that check leaves
                        // useFallbackSize true for every frame read afterwards.
                        if (!Id3Utils.validateFrames(tagReader, version, frameHeaderSize, false)) {
                            if (version != 4 || !Id3Utils.validateFrames(tagReader, 4, frameHeaderSize, true)) {
                                ErrorLogger.logError();
                                metadata = null;
                                break decode;
                            }
                        } else {
                            useFallbackSize = false;
                        }
                        // Frames are read while a full frame header still fits, and any frame that
                        // comes back null is dropped.
                        while (tagReader.limit - tagReader.position >= frameHeaderSize) {
                            Id3Frame frame = Id3Utils.readFrame(version, tagReader, useFallbackSize, frameHeaderSize, tasks2);
                            if (frame != null) {
                                arrayList.add(frame);
                            }
                        }
                        metadata = new TagMetadata(arrayList);
                    } else {
                        metadata = null;
                    }
                } else {
                    // Once one tag has decoded, later tags are only stepped over by their frame
                    // length.
                    bufferedExtractorInput.fillBuffer(framesLength, false);
                }
            }
            peekedBytes += tagLength;
        }
        // fillBuffer is then called with the total length of every tag seen, counted from a
        // readPosition of 0.
        bufferedExtractorInput.readPosition = 0;
        bufferedExtractorInput.fillBuffer(peekedBytes, false);
        return metadata;
    }

    @Override
    public final void onRetry() {
        switch (this.kind) {
            case 6:
                // The presenter is cleared under the session's lock, the same lock setResult holds
                // while it installs a presenter.
                synchronized ((RewardedAdSession) this.value) {
                    ((RewardedAdSession) this.value).presenter = null;
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void setResult(Object object) {
        // object must be a RewardedAdPresenter and value must be the RewardedAdSession.
        RewardedAdPresenter presenter = (RewardedAdPresenter) object;
        synchronized ((RewardedAdSession) this.value) {
            ((RewardedAdSession) this.value).presenter = presenter;
            BooleanFlag flag = AdConstants.rewardStateFlag;
            // Only when the rewardStateFlag setting read through zzba.zzc() is true does the new
            // presenter take the session's pending state before it is dismissed.
            if ((Boolean) zzba.zzc().get(flag)) {
                presenter.rewardTracker.state = ((RewardedAdSession) this.value).pendingState;
            }
            ((RewardedAdSession) this.value).presenter.dismiss();
        }
    }

    public TaggedWorker(Object object, int kind) {
        this.kind = kind;
        this.value = object;
    }

    /**
     * Kind 1 leaves value null, and kind 3 gets a ValueHolder. Any other kind gets a 10-byte
     * ProtoByteReader, the scratch buffer that parseId3Tag reads each header into.
     */
    public TaggedWorker(int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 3) {
                this.value = new ProtoByteReader(10);
                return;
            }
            this.value = new ValueHolder();
            return;
        }
    }

    @Override
    public final void accept(Object object) {
        String string;
        // value must be a String; it is passed unchanged to the listener's onAdEvent.
        string = (String) this.value;
        ((OverlayListener) object).onAdEvent(string);
    }

    /**
     * The no-argument form uses kind 4 with the fixed text that accept(Object) sends as an ad
     * event.
     */
    public TaggedWorker() {
        this.kind = 4;
        this.value = "MalformedJson";
    }
}
