/*
 * Tests Setting's load and save against a real config.properties in the working directory. Each
 * test writes the file by hand, calls loadConfiguration or saveConfiguration, and compares the
 * getters with expected values. The cases are trimming and number parsing, a bad number, unknown
 * keys kept across a save, a missing file, and a folder at that path.
 */
package zendara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs in the folder that surefire's workingDirectory names, where Setting keeps config.properties.
 */
public class SettingTest {

    private final Path config = Paths.get("config.properties");

    /**
     * Running before and after every test means a file left by one test never reaches the next.
     * The delete result is ignored, so an absent file is fine, and the empty folder from the
     * folder test is removed too.
     */
    @Before
    @After
    public void removeConfig() {
        config.toFile().delete();
    }

    /** The values that the load test writes and the save test sets. */
    private void assertSettings(Setting s) {
        assertEquals("in/remote", s.getFolderDownload());
        assertEquals("out/remote", s.getFolderUpload());
        assertEquals("in/local", s.getFolderDownloadLokal());
        assertEquals("out/local", s.getFolderUploadLokal());
        assertEquals("localhost", s.getFTPServer());
        assertEquals("2121", s.getFTPPort());
        assertEquals("budi", s.getFTPUser());
        assertEquals("rahasia", s.getFTPPassword());
        assertEquals(250, s.getDelayLoopBacaFile());
        assertEquals(1500, s.getConnectTimeout_Server());
    }

    @Test
    public void loadReadsTrimmedValuesAndNumbers() throws IOException {
        // Spaces around the equals sign and at line ends, as in "DelayLoopBacaFile=250 ", must be
        // gone after loading, and both numbers must come back as ints.
        Files.writeString(config, "FolderDownload =  in/remote  \nFolderUpload=out/remote\n"
                + "FolderDownloadLokal=in/local\nFolderUploadLokal=out/local\n"
                + "FTPServer= localhost \nFTPPort=2121\nFTPUser=budi\nFTPPassword=rahasia\n"
                + "DelayLoopBacaFile=250 \nConnectTimeout_Server=1500\n");
        Setting s = new Setting();

        assertTrue(s.loadConfiguration());
        assertSettings(s);
    }

    @Test
    public void loadFailsWhenANumberIsNotDigits() throws IOException {
        // One key that fails to parse makes load report false, even though every other key is
        // absent.
        Files.writeString(config, "ConnectTimeout_Server=15s\n");

        assertFalse(new Setting().loadConfiguration());
    }

    @Test
    public void saveWritesSettingsAndKeepsUnknownKeysForTheNextLoad() throws IOException {
        // Lainnya is none of the ten settings, yet it must survive the save, while FTPServer's old
        // value must be replaced.
        Files.writeString(config, "Lainnya=tetap\nFTPServer=lama\n");
        Setting s = new Setting();
        assertTrue(s.loadConfiguration());
        s.setFolderDownload("in/remote");
        s.setFolderUpload("out/remote");
        s.setFolderDownloadLokal("in/local");
        s.setFolderUploadLokal("out/local");
        s.setFTPServer("localhost");
        s.setFTPPort("2121");
        s.setFTPUser("budi");
        s.setFTPPassword("rahasia");
        s.setDelayLoopBacaFile(250);
        s.ConnectTimeout_Server(1500);

        assertTrue(s.saveConfiguration());
        String saved = Files.readString(config);
        assertTrue(saved.startsWith("#File Configuration"));
        assertTrue(saved.contains("Lainnya=tetap"));

        // A fresh instance shows that the values reached the file and were not only held in
        // memory.
        Setting t = new Setting();
        assertTrue(t.loadConfiguration());
        assertSettings(t);
    }

    @Test
    public void loadWithNoFileCreatesItAndGivesEmptyTextAndOne() {
        Setting s = new Setting();

        assertTrue(s.loadConfiguration());
        assertTrue(Files.isRegularFile(config));
        assertEquals("", s.getFolderDownload());
        assertEquals("", s.getFTPServer());
        assertEquals("", s.getFTPPassword());
        assertEquals(1, s.getDelayLoopBacaFile());
        assertEquals(1, s.getConnectTimeout_Server());
    }

    @Test
    public void loadAndSaveFailWhenConfigIsAFolder() throws IOException {
        // With a folder at the path, both calls fail, and the fields keep the values a new Setting
        // starts with.
        Files.createDirectory(config);
        Setting s = new Setting();

        assertFalse(s.loadConfiguration());
        assertEquals("api/txt/input", s.getFolderDownload());
        assertEquals("203.0.113.10", s.getFTPServer());
        assertEquals(1000, s.getDelayLoopBacaFile());
        assertEquals(3000, s.getConnectTimeout_Server());

        assertFalse(s.saveConfiguration());
    }
}
