// Stand-in for Glide 3 as relocated into the Live800 chat SDK (not served): a thin layer over Glide 4.
package com.lornetec.third.glide.load.engine;

public enum DiskCacheStrategy {
    ALL(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);

    private final com.bumptech.glide.load.engine.DiskCacheStrategy glide4;

    DiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy glide4) {
        this.glide4 = glide4;
    }

    public com.bumptech.glide.load.engine.DiskCacheStrategy glide4() {
        return glide4;
    }
}
