/*
 * Holds the player's saved settings (two high scores, music and sound toggles) and a counter that
 * paces popup ads, and reads and writes them as one save file. save always writes the current
 * layout: a version int followed by the fields, through the stream returned by the cipher's
 * wrapWithPBE. load reads the version int first and passes the stream to the matching
 * loadFileVersionN reader. The popup counter is advanced by increasePopupCounter and consumed by
 * checkForPopup, and is saved so its pacing carries across runs. Read and write errors are caught,
 * leaving whatever values were already set.
 */
package com.velnerio.game.zombiekitchenfree;

import com.velnerio.game.framework.FileIO;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GameOptions 
{
	// ------------------------------------------------------------
	// STATICS
	// ------------------------------------------------------------
	public static final int NEW_GAME_STARTING_TIME = 30;
	
	// ------------------------------------------------------------
	// CONSTANTZZZZ
	// ------------------------------------------------------------
	//
	// Version management: the first int of the save file is the data format version
	//
	final public String FILE_NAME = ".ZombieKitchenFree";
	/**
	 * Each older layout keeps its own reader below; a new layout needs a new constant, a reader, a
	 * branch in load, and CURRENT_DATA_FORMAT_VERSION pointing at it.
	 */
	private static final int DATA_FORMAT_VERSION_1 = 1;
	private static final int DATA_FORMAT_VERSION_2 = 2;
	private static final int DATA_FORMAT_VERSION_3 = 3;
	//
	private static final int CURRENT_DATA_FORMAT_VERSION = DATA_FORMAT_VERSION_3;
	//
	private static final int POPUP_COUNTER_MAX = 3;
	//
	private final char[] key = {'P' , 'L' , 'A' , 'C' , 'E' , 'H' , 'O' , 'L' , 'D' , 'E' , 'R'};
	/**
	 * Both flags start true and nothing in this class changes them; when one is false, save or
	 * load returns at once without touching the file.
	 */
	private boolean savingEnabled = true;
	private boolean loadingEnabled = true;
	
	// highscores
	public int normalHiScore;
	public int hardcoreHiScore;
	/**
	 * Not part of the save file, so it is false in every new GameOptions whatever was played
	 * before.
	 */
	public boolean isHardcore;
	
	// toggles
	public boolean musicEnabled;
	public boolean soundEnabled;
	
	// ads-related
	private int popupCounter;
	
	// ------------------------------------------------------------
	// -- CONSTRUCTORS
	// ------------------------------------------------------------
	public GameOptions()
	{
		// Defaults that stay in effect when no save file exists, when its version is unrecognised,
		// or when a read fails before a field is reached.
		normalHiScore = 0;
		hardcoreHiScore = 0;
		isHardcore = false;
		musicEnabled = true;
		soundEnabled = true;
		//
		popupCounter = POPUP_COUNTER_MAX-1;
		//
		cipher = new StreamCipher(key);
	}
	
	// ------------------------------------------------------------
	// -- MISC METHODS
	// ------------------------------------------------------------
	public void load(FileIO files)
	{
		if (loadingEnabled == false)
		{
			return;
		}
		//
		DataInputStream in = null;
		try
		{
			InputStream rawInStream = files.readFile(FILE_NAME);
			in = new DataInputStream(cipher.wrapWithPBE(rawInStream));
			// An unknown version matches no branch, so nothing more is read and every field keeps
			// its current value; a read that fails part way is caught below, and fields already
			// assigned by then stay changed.
			int dataFormatVer = in.readInt();
			if (dataFormatVer == DATA_FORMAT_VERSION_1)
			{
				loadFileVersion1(in);
			}
			else if (dataFormatVer == DATA_FORMAT_VERSION_2)
			{
				loadFileVersion2(in);
			}
			else if (dataFormatVer == DATA_FORMAT_VERSION_3)
			{
				loadFileVersion3(in);
			}
		} 
		catch(IOException ex)
		{
		} 
		catch (NumberFormatException ex)
		{
		} 
		finally 
		{
			if (in != null) 
			{
				try 
				{
					in.close();
				} 
				catch (IOException ex) 
				{
				}
			}
		}
	}
	//
	private StreamCipher cipher;
	//
	public void loadFileVersion1(DataInputStream in) throws IOException
	{
		// Every value must be read in order so the stream stays aligned, even though only the
		// toggles are kept; popupCounter is not in this layout and keeps its prior value.
		in.readInt(); // legacy field, skipped
		//
		normalHiScore = in.readInt(); // highscore
		hardcoreHiScore = in.readInt(); // highscore
		// legacy fields, skipped
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		//
		in.readBoolean();
		in.readBoolean();
		in.readBoolean();
		in.readBoolean();
		//
		musicEnabled = in.readBoolean(); // 4 music
		soundEnabled = in.readBoolean(); // 5 sound
		//
		for (int i=0; i<4; ++i)
		{
			in.readBoolean();
		}
		for (int i=0; i<6; ++i)
		{
			in.readBoolean();
		}
		// scores from this format are discarded
		normalHiScore = 0;
		hardcoreHiScore = 0;
	}
	//
	public void loadFileVersion2(DataInputStream in) throws IOException
	{
		// Same as version 1 up to the toggles, then six trailing booleans instead of ten, and here
		// the high scores are kept.
		in.readInt(); // legacy field, skipped
		//
		normalHiScore = in.readInt(); // highscore
		hardcoreHiScore = in.readInt(); // highscore
		// legacy fields, skipped
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		in.readInt();
		//
		in.readBoolean();
		in.readBoolean();
		in.readBoolean();
		in.readBoolean();
		//
		musicEnabled = in.readBoolean(); // 4 music
		soundEnabled = in.readBoolean(); // 5 sound
		//
		for (int i=0; i<6; ++i)
		{
			in.readBoolean();
		}
	}
	//
	public void loadFileVersion3(DataInputStream in) throws IOException
	{
		// The order must match save exactly, since the stream carries no field tags.
		normalHiScore = in.readInt();
		hardcoreHiScore = in.readInt();
		musicEnabled = in.readBoolean();
		soundEnabled = in.readBoolean();
		popupCounter = in.readInt();
	}
	//
	public void save(FileIO files)
	{
		if (savingEnabled == false)
		{
			return;
		}
		//
		DataOutputStream out = null;
		try 
		{
			// The version int goes first so load can choose the reader; the rest mirrors
			// loadFileVersion3. A write error ends the save early, and close in the finally block
			// still runs.
			OutputStream rawOutStream = files.writeFile(FILE_NAME);
			out = new DataOutputStream(cipher.wrapWithPBE(rawOutStream));
			out.writeInt(CURRENT_DATA_FORMAT_VERSION); // VERSION MAGIC NUMBER
			out.writeInt(normalHiScore);
			out.writeInt(hardcoreHiScore);
			out.writeBoolean(musicEnabled);
			out.writeBoolean(soundEnabled);
			out.writeInt(popupCounter);
		} 
		catch (IOException ex)
		{
		}
		finally 
		{
			if (out != null) 
			{
				try 
				{
					out.close();
				} 
				catch (IOException ex) 
				{
				}
			}
		}
	}
	
	public void increasePopupCounter()
	{
		// Capped so repeated calls never push it past POPUP_COUNTER_MAX.
		++popupCounter;
		if (popupCounter > POPUP_COUNTER_MAX)
		{
			popupCounter = POPUP_COUNTER_MAX;
		}
	}
	public void checkForPopup()
	{
		// Example: a new GameOptions starts at 2; one increasePopupCounter makes 3, so the next
		// check shows an ad and resets to 0, after which three more increments are needed before
		// another.
		if (popupCounter >= POPUP_COUNTER_MAX)
		{
			AdsAndToastHelper.showPopupAd();
			popupCounter = 0;
		}
	}
}
