/*
 * Player whose constructor first sets defaults for its public state fields. It then creates the
 * event handler and playlist state and wires the renderers, track-selection state and load control
 * into a new InternalPlayer that shares those objects.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerImpl implements Player {
    public int playbackState;
    public int repeatMode;
    public long positionUs;
    public Object manifest;
    public boolean playWhenReady;
    public final Renderer[] renderers;
    public final ViewStateStore trackSelector;
    public boolean released;
    public int shuffleModeEnabled;
    public final CopyOnWriteArraySet listeners;
    public final ObjectArrayKey loadControl;
    public StepController playbackInfo;
    public final Mp4DurationParser bandwidthMeter;
    public final ValueHolder3 analyticsCollector;
    public ReferenceHolder mediaSourceHolder;
    public final PlayerEventHandler eventHandler;
    public PlaylistState playlistState;
    public final InternalPlayer internalPlayer;

    @SuppressLint({"HandlerLeak"})
    public PlayerImpl(Renderer[] rendererList, StateHolder stateHolder, LoadControlState loadControl) {
        int i = ConfigConstants.VERSION;
        this.renderers = (Renderer[]) rendererList;
        this.trackSelector = stateHolder;
        this.released = false;
        this.shuffleModeEnabled = 1;
        this.listeners = new CopyOnWriteArraySet();
        this.loadControl = new ObjectArrayKey(new ObjectOption[2]);
        this.playbackInfo = StepController.SYNC_LOCK;
        this.bandwidthMeter = new Mp4DurationParser();
        this.analyticsCollector = new ValueHolder3();
        ArrayKey arrayKeyEmpty = ArrayKey.EMPTY;
        this.mediaSourceHolder = ReferenceHolder.EMPTY;
        // Events go to the constructing thread's Looper, or to the main Looper when that thread
        // has none, so construction still works on a thread without a Looper.
        Looper looperMyLooper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.eventHandler = new PlayerEventHandler(this, looperMyLooper);
        PlaylistState playlistState = new PlaylistState(0, 0L);
        this.playlistState = playlistState;
        // eventHandler and playlistState must exist before this call, since the same instances are
        // shared. released is passed by value, so later changes to the field are not seen here.
        this.internalPlayer = new InternalPlayer(rendererList, stateHolder, loadControl, this.released, this.eventHandler, playlistState, this);
    }
}
