/*
 * Relays surface events from a SurfaceHolder or a TextureView to one PlayerImpl. It attaches or
 * clears the player's video surface and reports the size, with 0 by 0 on destruction. Holder
 * events attach a surface only when the player's usesHolderSurface flag is set, while texture
 * events always do.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class VideoSurfaceCallback implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final PlayerImpl player;

    public VideoSurfaceCallback(PlayerImpl player) {
        this.player = player;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // The texture path creates its own Surface and records it as ownedSurface right after
        // attaching it.
        Surface surface = new Surface(surfaceTexture);
        PlayerImpl player = this.player;
        player.setVideoSurface(surface);
        player.ownedSurface = surface;
        player.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        PlayerImpl player = this.player;
        player.setVideoSurface(null);
        player.onSurfaceSizeChanged(0, 0);
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.player.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        this.player.onSurfaceSizeChanged(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        PlayerImpl player = this.player;
        if (player.usesHolderSurface) {
            player.setVideoSurface(surfaceHolder.getSurface());
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        PlayerImpl player = this.player;
        if (player.usesHolderSurface) {
            player.setVideoSurface(null);
        }
        // The size is reset to zero even when the holder's surface was never attached.
        player.onSurfaceSizeChanged(0, 0);
    }
}
