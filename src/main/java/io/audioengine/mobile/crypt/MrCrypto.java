package io.audioengine.mobile.crypt;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

/**
 * Audio Engine file cryptographic utility
 * <br>
 * Functions such ass encrypting and decrypting audio files is handled
 * in this class.
 * </br>
 */
public class MrCrypto {

    private final EncryptionConfig encryptionConfig;
    /**
     * A fresh instance starts in MODE_UNSET and moves to exactly one of the other two modes.
     */
    private static final short MODE_UNSET=3, ENCRYPT_MODE=1, DECRYPT_MODE=2;


    private Cipher cipher;
    private SecretKey key;

    private byte[] buf;
    private byte[] out;
    private InputStream is;
    private OutputStream os;

    private IvParameterSpec mIv;
    private int mChunkSize;
    private short mode;
    boolean done;
    private Context context;

    /**
     *
     * @param context App context
     * @param encryptionConfig encryption configuration
     */
    @Inject
    public MrCrypto(Context context, EncryptionConfig encryptionConfig) {
        this.context = context;
        this.encryptionConfig = encryptionConfig;
        mChunkSize = encryptionConfig.chunckSize();

        // Room for one 16-byte IV plus one full chunk of ciphertext as read from disk.
        buf = new byte[encryptionConfig.chunckSize() + 16];
        // Holds one chunk of ciphertext; write assumes the output is no longer than the input.
        out = new byte[encryptionConfig.chunckSize()];
        done = false;
        cipher = encryptionConfig.cipher();

        mode = MODE_UNSET;
    }

    /**
     * Get encrypted size
     *
     * @param plaintextSize plain text size
     * @return the encrypted size calculated from plain text size
     */
    public long encryptedSize(long plaintextSize) {
        // Every chunk, including a short last one, adds 16 bytes. With chunk 20480, 50000 bytes
        // gives 2 * 20496 + 9040 + 16 = 50048.
        if (plaintextSize % mChunkSize > 0) {
            return (plaintextSize / mChunkSize) * (mChunkSize+16) + (plaintextSize % mChunkSize) + 16;
        } else {
            // Zero plaintext gives zero encrypted bytes.
            return (plaintextSize / mChunkSize) * (mChunkSize+16);
        }
    }

    /**
     * Get the size of the original data given the encrypted plain text length.
     * @param encryptedSize The encrypted size
     * @return the size of the original data
     */
    public long originalSize(long encryptedSize) {
        // Removes 16 bytes for each started on-disk chunk. 50048 bytes span 3 chunks of 20496, so
        // 50048 - 48 = 50000.
        return (encryptedSize - ((long)Math.ceil(encryptedSize / (double)getChunkOnDiskSize()) * 16));
    }

    /**
     * Get the secret key used for encrypting or decrypting an audio stream
     *
     * @param pKey Base64 or hex encoded key string
     * @return the secret key spec
     * @throws MrCryptoException Base64 or IO exception
     */
    SecretKeySpec stringToKey(String pKey) throws MrCryptoException {
        try {
            // Any length but 32 is treated as Base64. A 32-character string is ambiguous, since 32
            // hex digits are also valid Base64.
            if (pKey.length() != 32 ) {
                return new SecretKeySpec(KeyMangler.keyToBytes(pKey), "AES");
            } else {
                // A 32-character key is read as Base64 only when it matches the Base64 pattern and
                // the "PLAYBACK_ERROR" preferences hold no error flag for it. Otherwise it is read
                // as hex.
                if( base64Encoded(pKey) && !this.context.getSharedPreferences("PLAYBACK_ERROR", Context.MODE_PRIVATE).getBoolean(pKey+"-playback-error", false)) {
                    return new SecretKeySpec(KeyMangler.keyToBytes(pKey), "AES");
                } else {
                    return new SecretKeySpec(KeyMangler.keyStringToBytes(pKey), "AES");
                }
            }
        } catch (Exception e) {
            // Decoding and parsing failures are all wrapped as MrCryptoException.
            throw new MrCryptoException(e);
        }
    }

    /**
     *
     * @param s string to test if it is base64 endoded
     * @return true if string is base64 encoded
     */
    private static boolean base64Encoded(String s){
        // Whole string must be groups of four Base64 characters, padded with at most two '='.
        String regex = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$";
        Pattern b64Pat = Pattern.compile(regex);

        Matcher matches = b64Pat.matcher(s);
        return matches.matches();
    }

    /**
     * Set up encrypted output stream
     *
     * @param os output stream
     * @param hexKey encryption key
     * @throws MrCryptoException
     */
    public void encryptTo(OutputStream os, String hexKey) throws MrCryptoException {
        // The key is parsed before the mode check, so a bad key is reported even on an instance
        // that is already in use.
        key = stringToKey(hexKey);

        if( mode != MODE_UNSET) {
            throw new MrCryptoException("Encryption or decryption mode as already been selected for" +
                    " this instance.");
        }

        this.os = os;
        mode = ENCRYPT_MODE;
    }

    /**
     * Get random cipher IV
     *
     * @return random bytes used for CipherInit
     */
    public byte[] randomIVBytes() {
        byte val[] = new byte[16];
        SecureRandom r = new SecureRandom();

        r.nextBytes(val);

        return val;
    }

    /**
     * Get random key string
     *
     * @return hex key string
     */
    public static String randomKey() {
        // 16 random bytes, returned as 32 hex digits, which stringToKey then parses as a 16-byte
        // key.
        byte val[] = new byte[16];
        SecureRandom r = new SecureRandom();

        r.nextBytes(val);

        return KeyMangler.bytesToKeyString(val);
    }

    /**
     * Set up decryption stream
     *
     * @param is input stream
     * @param hexKey encryption key
     * @throws MrCryptoException
     */
    public void decryptFrom(InputStream is, String hexKey) throws MrCryptoException {
        key = stringToKey(hexKey);

        if( mode != MODE_UNSET) {
            throw new MrCryptoException("Encryption or decryption mode as already been selected for" +
                    " this instance.");
        }

        this.is = is;
        mode = DECRYPT_MODE;
    }

    /**
     * Encrypt a chunk of data and write it, preceded by its IV
     *
     * @param data data
     * @param offset offset
     * @param len length
     * @throws MrCryptoException
     */
    public void write(byte[] data, int offset, int len) throws MrCryptoException {
        try {
            
            // A fresh IV per chunk, so each chunk can be decrypted on its own after a seek.
            byte[] iv = randomIVBytes();
            mIv = new IvParameterSpec(iv);

            if (cipher == null) {
                throw new MrCryptoException("Cipher not initialized.");
            }
            
            cipher.init(Cipher.ENCRYPT_MODE, key, mIv);
            // The cipher writes into out, which holds only chunkSize bytes, so len must not exceed
            // the chunk size.
            cipher.doFinal(data, offset, len, out);
            // On-disk layout per chunk is the IV followed by the ciphertext, which seekTo and read
            // rely on.
            os.write(iv, 0, iv.length);
            // Writes len bytes, which assumes ciphertext length equals plaintext length, as in a
            // mode without padding.
            os.write(out, 0, len);
        } catch (Exception e) {
            System.out.println("EXCEPTION writing to output: " + e.getMessage());
            throw new MrCryptoException(e.toString());
        }
    }


    /**
     * Decrypt
     *
     * @param outputBuf output buffer
     * @param offset offset
     * @return number of decrypted bytes, or -1 at end of stream
     * @throws MrCryptoException
     */
    public int read(byte[] outputBuf, int offset) throws MrCryptoException {

        if( mode != DECRYPT_MODE ) {
            throw new MrCryptoException("This MrCrypto instance is not in decrypt mode." +
                    " Did you rememeber to call decryptFrom ()?");
        }


        // Once the underlying stream has ended, only end of stream is reported.
        if (done) {
            return -1;
        }

        try {
            int totalRead = 0;
            byte[] iv = new byte[16];
            int toRead;

            //fill up header.
            toRead = iv.length;
            int read;
            // The IV is read a byte at a time. A stream that ends inside the IV is an error, not
            // end of stream.
            while (totalRead < toRead) {
                read = is.read();
                if (read == -1) {
                    if (totalRead == 0) {
                        done = true;
                        return -1;
                    }
                    throw new MrCryptoException("end of file during header");
                }
                iv[totalRead] = (byte) read;
                totalRead++;
            }

            // totalRead already counts the 16 IV bytes, so reading continues into buf at offset
            // 16.
            toRead = iv.length + mChunkSize;
            while (totalRead < toRead) {
                read = is.read(buf, totalRead, toRead - totalRead);
                if (read == -1) {
                    System.out.println("received -1 from underlying input stream");
                    // A short last chunk still gets decrypted now; the next call then returns -1.
                    done = true;
                    break;
                }
                totalRead += read;
            }
            
            mIv = new IvParameterSpec(iv);

            if(cipher == null) {
                throw new MrCryptoException("Cipher not initialized.");
            }

            cipher.init(Cipher.DECRYPT_MODE, key, mIv);
            
            // A short final chunk is decrypted with whatever was read.
            if (totalRead == mChunkSize + iv.length) {
                read = cipher.doFinal(buf, iv.length, mChunkSize, outputBuf, offset);

            } else {
                read = cipher.doFinal(buf, iv.length, totalRead - iv.length, outputBuf, offset);
            }
            
            return read;
        } catch (Exception e) {
            throw new MrCryptoException(e.toString());
        }
    }

    /**
     * Called by users of MrCrypto to determine the buffer size needed
     * for plain text.
     *
     * @return The chunk size needed to buffer up plain text.
     */
    public int getChunkSize() {
        return mChunkSize;
    }

    /**
     * Called by users of MrCrypto to determine the THE DISK SPACE needed in a
     * stored or cached file is needed on disk
     * <p/>
     *
     * @return The disk needed to store
     */
    public int getChunkOnDiskSize() {
        // Matches the IV-plus-chunk layout written by write.
        return mChunkSize + 16;
    }

    /**
     * Does nothing.
     * */
    public void close() throws MrCryptoException {
    }

}
