/*
 * ExoPlayer data source that plays encrypted chapter files from disk. open parses three
 * dash-separated fields from the requested file name, looks up the matching chapter, opens a
 * CryptoFileInputStream on the chapter's file with a MrCrypto and the chapter key, and seeks to
 * the requested position. read then hands out bytes until the count of original-size bytes is used
 * up, and close releases the stream. The class serves as its own EncryptionConfig, giving the
 * MrCrypto it builds the cipher and chunk size.
 */
package io.audioengine.mobile;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import timber.log.Timber;

class MrCryptoFileDataSource implements EncryptionConfig, DataSource {

  private final Context context;
  private long bytesRemaining;
  private CryptoFileInputStream cryptoGrowingFileInputStream;
  private Uri uri;
  private PersistenceEngine persistenceEngine;

  public MrCryptoFileDataSource(Context context, PersistenceEngine persistenceEngine) {
      this.context = context;
      this.persistenceEngine = persistenceEngine;
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    // Not implemented.
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    String val = dataSpec.uri.toString();
    // Takes the last path segment without its extension, e.g. .../abc-2-7.mp3 gives abc-2-7, split
    // into abc, 2 and 7; a name without a dot or three such fields throws from substring, the
    // array access or parseInt.
    String bookDetails = val.substring(val.lastIndexOf("/") + 1, val.lastIndexOf("."));
    String[] parts = bookDetails.split("-");

    try {
      // Blocks for the first emitted chapter, since open must return its length synchronously.
      Chapter chapter = persistenceEngine
              .getChapter(parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]))
              .toBlocking()
              .first();

      this.uri = Uri.parse(chapter.getUrl());
      // Only the path part of the chapter URL is used, to open the file on disk; uri itself is
      // kept for getUri until close.
      File sourceFile = new File(uri.getPath());
      MrCrypto mrCrypto = new MrCrypto(context, this);
      cryptoGrowingFileInputStream = new CryptoFileInputStream(sourceFile, mrCrypto, chapter.getKey());
      cryptoGrowingFileInputStream.seekTo(dataSpec.position);
      // Reports the original size from MrCrypto.originalSize minus the start offset, e.g.
      // 1,000,000 and a position of 400,000 leave 600,000 bytes.
      this.bytesRemaining = mrCrypto.originalSize(sourceFile.length()) - dataSpec.position;

    } catch (AudioEngineException aem) {
      Timber.e(aem, "Audio Engine Exception! Message: %s", aem.getMessage());
      throw new IOException(aem.getMessage());
    } catch (Exception e) {
      Timber.e(e, "Exception! Message: %s", e.getMessage());
      throw e;
    }

    return this.bytesRemaining;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    // Signals end of input once the byte count set in open is used up, whatever else the file
    // holds.
    if (bytesRemaining == 0) {
      return C.RESULT_END_OF_INPUT;
    }

    // Caps each read at the remaining count; a zero or negative result passes through without
    // changing bytesRemaining.
    int bytesRead = cryptoGrowingFileInputStream.read(buffer, offset, (int) Math.min(bytesRemaining, readLength));
    if (bytesRead > 0) {
      bytesRemaining -= bytesRead;
    }
    return bytesRead;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return Collections.emptyMap();
  }

  @Override
  public void close() throws IOException {
    uri = null;

    // open can fail before the stream exists, so close checks for null before closing it.
    if (cryptoGrowingFileInputStream != null) {
      cryptoGrowingFileInputStream.close();
    }
  }

  @Override
  public Cipher cipher() {
    try {
      // AES in 8-bit cipher feedback with no padding processes data byte by byte, so no padding is
      // added to the output.
      return Cipher.getInstance("AES/CFB8/NoPadding");
    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public int chunckSize() {
    return EncryptionModule.CHUNK_SIZE;
  }
}
