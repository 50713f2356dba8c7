/*
 * Reads the saved settings through Setting, prints each one, can override the FTP server and port
 * from the command line, and writes everything back. Load and save each report success as a
 * boolean, and both results are printed last instead of stopping the run.
 */
import zendara.Setting;

/**
 * Plays the caller of Setting: loads config.properties from the folder it runs in, prints the
 * ten settings, sets the FTP server and port from its two arguments when they are given, and
 * saves. It connects to nothing.
 */
public class SettingExample {

    public static void main(String[] args) {
        Setting setting = new Setting();
        // The result is kept but not checked, so the printing below runs even after a failed load
        // and shows whatever values Setting holds then.
        boolean loaded = setting.loadConfiguration();

        System.out.println("FolderDownload = " + setting.getFolderDownload());
        System.out.println("FolderUpload = " + setting.getFolderUpload());
        System.out.println("FolderDownloadLokal = " + setting.getFolderDownloadLokal());
        System.out.println("FolderUploadLokal = " + setting.getFolderUploadLokal());
        System.out.println("FTPServer = " + setting.getFTPServer());
        System.out.println("FTPPort = " + setting.getFTPPort());
        System.out.println("FTPUser = " + setting.getFTPUser());
        System.out.println("FTPPassword = " + setting.getFTPPassword());
        System.out.println("DelayLoopBacaFile = " + setting.getDelayLoopBacaFile());
        System.out.println("ConnectTimeout_Server = " + setting.getConnectTimeout_Server());

        // Both arguments are required. With only one, neither is applied, so a new server is never
        // paired with an old port. The port stays text, as getFTPPort returns it.
        if (args.length >= 2) {
            setting.setFTPServer(args[0]);
            setting.setFTPPort(args[1]);
        }
        // Save runs even without arguments, writing back the loaded values unchanged.
        boolean saved = setting.saveConfiguration();

        System.out.println("load: " + loaded + ", save: " + saved);
    }
}
