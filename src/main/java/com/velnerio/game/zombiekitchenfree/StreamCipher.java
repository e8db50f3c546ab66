package com.velnerio.game.zombiekitchenfree;

import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Wraps streams in password-based encryption. Reading data back needs the same password that was
 * used to write it.
 */
public class StreamCipher {

	private Cipher decryptPBE;
	private Cipher encryptPBE;
	
	public StreamCipher(char[] password) {
		initPBECiphers(password);
	}
	
	public CipherInputStream wrapWithPBE(InputStream stream) {
		return new CipherInputStream(stream, decryptPBE);
	}
	
	/**
	 * The stream must be closed, because closing runs the cipher's final step and writes the last
	 * padded block.
	 */
	public CipherOutputStream wrapWithPBE(OutputStream stream) {
		return new CipherOutputStream(stream, encryptPBE);
	}

	// Initiate password based encryption
	// Must be the same password for both encryption and decryption
	private void initPBECiphers(char[] password) {

		// 8-byte Salt (placeholder)
		byte[] salt = { (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
				(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00 };

		// Iteration count
		int count = 20;

		// Create PBE parameter set
		PBEParameterSpec pbeParamSpec = new PBEParameterSpec(salt, count);

		// Convert the password to a SecretKey object, using a PBE key factory.
		PBEKeySpec pbeKeySpec = new PBEKeySpec(password);

		try {
			SecretKeyFactory keyFac = SecretKeyFactory
					.getInstance("PBEWithMD5AndDES");
			SecretKey pbeKey = keyFac.generateSecret(pbeKeySpec);

			// Create PBE Cipher
			encryptPBE = Cipher.getInstance("PBEWithMD5AndDES");
			// Each direction has its own Cipher, since a Cipher keeps one mode and running state.
			// Only one stream per direction should be open at once.
			decryptPBE = Cipher.getInstance("PBEWithMD5AndDES");

			// Initialize PBE Cipher with key and parameters
			encryptPBE.init(Cipher.ENCRYPT_MODE, pbeKey, pbeParamSpec);
			decryptPBE.init(Cipher.DECRYPT_MODE, pbeKey, pbeParamSpec);
		} catch (Exception e) {
		}
	}

}
