/*
 * Immutable PlaylistRequest holding a required license and an optional chunk size, together with
 * its value-based equals and hashCode and a Builder. The accessors carry Gson names, so the two
 * properties are serialised as "license_id" and "encryption_chunk_size". The constructor rejects a
 * null license. The Builder collects values in any order and checks the required one only when
 * build is called.
 */
package io.audioengine.mobile;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PlaylistRequest extends PlaylistRequest {

    private final String license;
    private final Integer chunkSize;

    $AutoValue_PlaylistRequest(
            String license,
            @Nullable Integer chunkSize) {
        // Failing here guarantees license is non-null everywhere else, which is why equals and
        // hashCode call methods on it without checking it first.
        if (license == null) {
            throw new NullPointerException("Null license");
        }
        this.license = license;
        this.chunkSize = chunkSize;
    }

    @Override
    @SerializedName("license_id")
    public String license() {
        return license;
    }

    @Nullable
    @Override
    @SerializedName("encryption_chunk_size")
    public Integer chunkSize() {
        return chunkSize;
    }

    @Override
    public String toString() {
        return "PlaylistRequest{"
                + "license=" + license
                + ", "
                + "chunkSize=" + chunkSize
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PlaylistRequest can compare equal, not only this class, because the other side is
        // read through its accessors; chunkSize counts as equal when both values are null.
        if (o instanceof PlaylistRequest) {
            PlaylistRequest that = (PlaylistRequest) o;
            return (this.license.equals(that.license()))
                    && (this.chunkSize == null ? that.chunkSize() == null : this.chunkSize.equals(that.chunkSize()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the 1000003 multiply-then-xor pattern: h = ((1*1000003) ^ license.hashCode()) *
        // 1000003 ^ chunkSizeHash, with chunkSizeHash taken as 0 when chunkSize is null.
        int h = 1;
        h *= 1000003;
        h ^= this.license.hashCode();
        h *= 1000003;
        h ^= (chunkSize == null) ? 0 : this.chunkSize.hashCode();
        return h;
    }

    static final class Builder extends PlaylistRequest.Builder {
        private String license;
        private Integer chunkSize;

        Builder() {
        }

        /**
         * Copies both values from an existing request so a modified copy can be built from it.
         */
        Builder(PlaylistRequest source) {
            this.license = source.license();
            this.chunkSize = source.chunkSize();
        }

        @Override
        public PlaylistRequest.Builder license(String license) {
            this.license = license;
            return this;
        }

        @Override
        public PlaylistRequest.Builder chunkSize(@Nullable Integer chunkSize) {
            this.chunkSize = chunkSize;
            return this;
        }

        @Override
        public PlaylistRequest build() {
            // Missing property names are gathered into one message; with no license set, build
            // throws "Missing required properties: license".
            String missing = "";
            if (license == null) {
                missing += " license";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_PlaylistRequest(
                    this.license,
                    this.chunkSize);
        }
    }

}
