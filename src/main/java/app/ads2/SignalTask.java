/*
 * Builds one of three signal values, chosen by the kind set at construction, and returns it from
 * call(). Kind 0 casts the payload to CacheDataSource and returns the long read for its
 * cacheRequest. Kind 1 may serialize a new key set into a Base64 string wrapped in a StringResult.
 * Any other kind reads the current audio state from the context's AudioManager into an AudioState.
 * Both fields are final and set only by the constructor, so repeated calls run the same branch on
 * the same payload.
 */
package app.ads2;

import android.media.AudioManager;
import android.util.Base64;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;
import com.google.android.gms.internal.ads.Rp;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

// kind 값에 따라 payload로부터 서로 다른 신호 값을 만들어 반환하는 Callable.
public final class SignalTask implements Callable {
    /**
     * Only 0 and 1 have their own branches; every other value, negative ones included, falls to
     * the audio branch, and the payload must be of the type that branch casts to, or call() throws
     * ClassCastException.
     */
    public final int kind;
    public final Object payload;

    /**
     * The payload comes first and the kind second, the reverse of the field order.
     */
    public SignalTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                CacheDataSource request = (CacheDataSource) this.payload;
                // Calling getClass() on a null payload throws NullPointerException here, before
                // any service call is made.
                request.getClass();
                return zzt.zzc().readLongFromService(request.cacheRequest);
            case 1:
                // requester_type_2 요청이면 새 AES128_GCM 키셋을 만들어 Base64 문자열로 돌려줌.
                String str = null;
                RequestHolder holder = (RequestHolder) this.payload;
                holder.getClass();
                // If the flag is off or the request type does not match, str stays null, and the
                // result is still a StringResult, holding null.
                if (((Boolean) zzba.zzc().do__2(AdConstants.requesterTypeFlag)).booleanValue()) {
                    if ("requester_type_2".equals(zzf.zzb(holder.requestInfo.type))) {
                        LiteralByteString byteStrong = ByteString.EMPTY;
                        ByteStringOutputStream outputStream = new ByteStringOutputStream();
                        try {
                            KeysetHandle template = KeysetHandles.create(KeyTemplates.getKeyTemplate("AES128_GCM"));
                            Rp cipherPrimitive = template.primitive;
                            try {
                                // The writer's buffer size is capped at 4096, so a reported size
                                // of 10000 gives a 4096-byte buffer, while 200 is used as is.
                                int taggedSize = cipherPrimitive.case_();
                                Logger logger = CodedWriter.logger;
                                if (taggedSize > 4096) {
                                    taggedSize = 4096;
                                }

                                BufferedCodedWriter nSchedule = new BufferedCodedWriter(outputStream, taggedSize);
                                // The primitive writes through the buffered writer, so bytes still
                                // held in its buffer reach outputStream only through the flush
                                // that follows.
                                cipherPrimitive.import_(nSchedule);

                                if (nSchedule.position > 0) {
                                    nSchedule.flushBuffer();
                                }
                            } finally {
                                // Runs whether or not writing failed, so the stream is closed
                                // before its bytes are read below.
                                outputStream.close();
                            }
                        } catch (GeneralSecurityException e) {
                            zze.zza("Failed to generate key" + e.toString());
                            zzt.zzo().goto_("CryptoUtils.generateKey", e);
                        } catch (IOException e2) {
                            zze.zza("Failed to generate key" + e2.toString());
                            zzt.zzo().goto_("CryptoUtils.generateKey", e2);
                        }

                        // 직렬화된 키셋을 URL-safe, 패딩·줄바꿈 없는 Base64로 인코딩한 뒤 버퍼를 비움.
                        ByteString byteString = outputStream.toByteString();
                        byte[] byteArr = byteString.toByteArray();
                        str = Base64.encodeToString(byteArr, 11);
                        // The stream's chunks, size and position are reset while holding its
                        // monitor, after the bytes have been copied into byteArr.
                        synchronized (outputStream) {
                            outputStream.flushedBuffers.clear();
                            outputStream.flushedSize = 0;
                            outputStream.position = 0;
                        }
                    }
                }
                return new StringResult(str);
            default:
                ContextServiceSupplier servicesSupplier = (ContextServiceSupplier) this.payload;
                AudioManager audioManager = (AudioManager) servicesSupplier.context.getSystemService("audio");
                
                int mode = audioManager.getMode();
                boolean isMusicActive = audioManager.isMusicActive();
                boolean isSpeakerphoneOn = audioManager.isSpeakerphoneOn();
                int streamVolume = audioManager.getStreamVolume(3);
                int reportedVolume;
                // Both the reported and the maximum volume stay at -1 unless the flag is on, so -1
                // marks a value that was not read.
                int streamMaxVolume = -1;
                if (((Boolean) zzba.zzc().do__2(AdConstants.deviceVolumeFlag)).booleanValue()) {
                    int zzj = zzt.zzq().zzj(audioManager);
                    streamMaxVolume = audioManager.getStreamMaxVolume(3);
                    reportedVolume = zzj;
                } else {
                    reportedVolume = -1;
                }
                int ringerMode = audioManager.getRingerMode();
                int streamVolume2 = audioManager.getStreamVolume(2);
                // The argument order must match the AudioState constructor; the last two values
                // come from zzt.zzr() rather than from the AudioManager.
                return new AudioState(mode, isMusicActive, isSpeakerphoneOn, streamVolume, reportedVolume, streamMaxVolume, ringerMode, streamVolume2, zzt.zzr().zza(), zzt.zzr().zze());
        }
    }
}
