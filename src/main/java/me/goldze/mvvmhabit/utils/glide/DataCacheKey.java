/*
 * Glide Key built from two other keys. The digest is fed both keys in a fixed order, and equals
 * and hashCode compare and combine the same pair. Two instances with equal parts therefore map to
 * the same cache entries.
 */
package me.goldze.mvvmhabit.utils.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Disk-cache key of the original (source) data of a request: the source key plus the request
 * signature, hashed in that order, so it matches the key Glide stores source data under.
 */
public final class DataCacheKey implements Key {
    private final Key sourceKey;
    private final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The order matters: swapping these two calls changes the digest, and with it the cache
        // file that is looked up.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * sourceKey.hashCode() + signature.hashCode();
    }
}
