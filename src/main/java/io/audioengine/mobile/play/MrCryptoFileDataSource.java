/*
 * Serves the decrypted bytes of a local encrypted audio file to ExoPlayer as a UriDataSource. open
 * wraps the file in a CryptoGrowingFileInputStream, seeks to the requested offset and works out
 * how many plain bytes remain. read then draws from that stream until the count reaches zero. This
 * object also passes itself to MrCrypto as its EncryptionConfig, supplying the cipher and chunk
 * size.
 */
package io.audioengine.mobile.play;

import android.content.Context;

import com.google.android.exoplayer.C;
import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.UriDataSource;

import io.audioengine.mobile.crypt.EncryptionConfig;
import io.audioengine.mobile.crypt.MrCrypto;
import io.audioengine.mobile.crypt.MrCryptoException;
import io.audioengine.mobile.io.CryptoGrowingFileInputStream;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Reads encrypted audio files, decrypting them as they are read
 */
public class MrCryptoFileDataSource implements UriDataSource, EncryptionConfig {

  private final String secretKey;
  private MrCrypto mrc;
  private CryptoGrowingFileInputStream cgfis;
  private long bytesRemaining;
  private String uriString;

  /**
   * Construct object to obtain input stream.
   */
  public MrCryptoFileDataSource(Context context, String secretKey) {
    // mrc gets this object as its EncryptionConfig, so cipher and chunckSize below drive its
    // decryption.
    mrc = new MrCrypto(context, this);
    this.secretKey = secretKey;
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    uriString = dataSpec.uri.toString();
    File audioFile = new File(dataSpec.uri.getPath());
    try {
      cgfis = new CryptoGrowingFileInputStream(audioFile, dataSpec.length, mrc, secretKey,
              1048576);
      cgfis.seekTo(dataSpec.position);
    } catch (MrCryptoException e) {
      throw new IOException(e);
    }

    // For an unbounded request, the remaining length is the decrypted size of the whole file minus
    // the start position. If originalSize reports 10,000 and position is 4,000, then 6,000 remain.
    // A position past the end gives a negative count and throws EOFException.
    bytesRemaining = dataSpec.length == C.LENGTH_UNBOUNDED
        ? mrc.originalSize(audioFile.length()) - dataSpec.position : dataSpec.length;

    if (bytesRemaining < 0) {
      throw new EOFException();
    }

    return bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    if (bytesRemaining == 0) {
      return -1;
    } else {
      // Each read is capped at the remaining count, so a bounded request never returns bytes past
      // its end. A zero or negative result leaves the count unchanged.
      int bytesRead = cgfis.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
      if (bytesRead > 0) {
        bytesRemaining -= bytesRead;
      }

      return bytesRead;
    }
  }

  @Override
  public String getUri() {
    return uriString;
  }

  @Override
  public void close() throws IOException {
    uriString = null;
    // The stream is closed only if open created one.
    if (cgfis != null) cgfis.close();
  }

  @Override public Integer chunckSize() {
    return 20480;
  }

  @Override
  public Cipher cipher() {
    Cipher cipher = null;
    try {
      // Builds a new AES cipher in 8-bit cipher feedback mode with no padding on every call, and
      // returns null if the platform lacks it.
      cipher = Cipher.getInstance("AES/CFB8/NoPadding");
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      e.printStackTrace();
    }
    return cipher;
  }
}
