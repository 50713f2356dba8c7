/*
 * Keeps ten folder and connection settings in fields, backed by a Properties table that is read
 * from and written to config.properties in the working directory. A new instance holds the field
 * defaults until loadConfiguration runs. That call creates an empty file when none exists, copies
 * each key into its field, and returns false on an I/O or number error. Getters and setters work
 * only on the fields. saveConfiguration copies all ten back into the same table before rewriting
 * the whole file, so keys read earlier but not among the ten are written back unchanged.
 */
package zendara;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class Setting {

    /**
     * The table is never cleared between calls, so a second load merges the file's keys over those
     * already held.
     */
    private Properties p;
    private FileInputStream in = null;
    private FileOutputStream out = null;
    private final String fileName = "config.properties";

    /**
     * These defaults last only until a file is read: loadConfiguration then sets a missing text
     * key to the empty string, not back to these values.
     */
    private String FolderDownload = "api/txt/input";
    private String FolderUpload = "api/txt/output";
    private String FolderDownloadLokal = "api/txt/input";
    private String FolderUploadLokal = "api/txt/output";
    private String FTPServer = "203.0.113.10";
    private String FTPPort = "21";
    private String FTPUser = "ftp_user";
    private String FTPPassword = "CHANGE_ME";
    /**
     * Loading turns a missing or zero value into 1, so after a successful load this is never 0;
     * the setter can still store any int here.
     */
    private int DelayLoopBacaFile = 1000;
    private int ConnectTimeout_Server = 3000;

    public String getFolderDownload() {
        return FolderDownload;
    }

    public void setFolderDownload(String FolderDownload) {
        this.FolderDownload = FolderDownload;
    }

    public String getFolderUpload() {
        return FolderUpload;
    }

    public void setFolderUpload(String FolderUpload) {
        this.FolderUpload = FolderUpload;
    }

    public String getFolderDownloadLokal() {
        return FolderDownloadLokal;
    }

    public void setFolderDownloadLokal(String FolderDownloadLokal) {
        this.FolderDownloadLokal = FolderDownloadLokal;
    }

    public String getFolderUploadLokal() {
        return FolderUploadLokal;
    }

    public void setFolderUploadLokal(String FolderUploadLokal) {
        this.FolderUploadLokal = FolderUploadLokal;
    }

    public String getFTPServer() {
        return FTPServer;
    }

    public void setFTPServer(String FTPServer) {
        this.FTPServer = FTPServer;
    }

    public String getFTPPort() {
        return FTPPort;
    }

    public void setFTPPort(String FTPPort) {
        this.FTPPort = FTPPort;
    }

    public String getFTPUser() {
        return FTPUser;
    }

    public void setFTPUser(String FTPUser) {
        this.FTPUser = FTPUser;
    }

    public String getFTPPassword() {
        return FTPPassword;
    }

    public void setFTPPassword(String FTPPassword) {
        this.FTPPassword = FTPPassword;
    }

    public int getDelayLoopBacaFile() {
        return DelayLoopBacaFile;
    }

    public void setDelayLoopBacaFile(int DelayLoopBacaFile) {
        this.DelayLoopBacaFile = DelayLoopBacaFile;
    }

    public int getConnectTimeout_Server() {
        return ConnectTimeout_Server;
    }

    /**
     * Sets the connect timeout field; the value reaches the file only when saveConfiguration runs.
     */
    public void ConnectTimeout_Server(int ConnectTimeout_Server) {
        this.ConnectTimeout_Server = ConnectTimeout_Server;
    }

    /**
     * Creates an empty table without touching the file; loadConfiguration must be called to read
     * it.
     */
    public Setting() {
        p = new Properties();
    }

    public boolean loadConfiguration() {

        try {
            System.out.println("Mengecek file Config : " + fileName + "  ");
            File f = new File(fileName);
            // A missing file is created empty so the read below succeeds, and every text setting
            // then becomes "" while both numbers become 1.
            if (!f.exists() || f.isDirectory()) {
                System.out.println("Create file Config : " + fileName + "  ");
                f.createNewFile();
            }
            in = new FileInputStream(fileName);
            p.load(in);
            in.close();
            System.out.println("Loading Configuration Succesfull");

        } catch (IOException ex) {
            System.out.println("Loading Configuration Failed");
            return false;
        }

        // Each text key is trimmed, and an absent key becomes "", so after a load no text field is
        // null.
        FolderDownload = p.getProperty("FolderDownload");
        if (FolderDownload == null) {
            FolderDownload = "";
        } else {
            FolderDownload = FolderDownload.trim();
        }
        FolderUpload = p.getProperty("FolderUpload");
        if (FolderUpload == null) {
            FolderUpload = "";
        } else {
            FolderUpload = FolderUpload.trim();
        }
        FolderDownloadLokal = p.getProperty("FolderDownloadLokal");
        if (FolderDownloadLokal == null) {
            FolderDownloadLokal = "";
        } else {
            FolderDownloadLokal = FolderDownloadLokal.trim();
        }
        FolderUploadLokal = p.getProperty("FolderUploadLokal");
        if (FolderUploadLokal == null) {
            FolderUploadLokal = "";
        } else {
            FolderUploadLokal = FolderUploadLokal.trim();
        }
        FTPServer = p.getProperty("FTPServer");
        if (FTPServer == null) {
            FTPServer = "";
        } else {
            FTPServer = FTPServer.trim();
        }
        FTPPort = p.getProperty("FTPPort");
        if (FTPPort == null) {
            FTPPort = "";
        } else {
            FTPPort = FTPPort.trim();
        }
        FTPUser = p.getProperty("FTPUser");
        if (FTPUser == null) {
            FTPUser = "";
        } else {
            FTPUser = FTPUser.trim();
        }
        FTPPassword = p.getProperty("FTPPassword");
        if (FTPPassword == null) {
            FTPPassword = "";
        } else {
            FTPPassword = FTPPassword.trim();
        }

        // DelayLoopBacaFile is parsed first; if that parse throws, ConnectTimeout_Server keeps
        // whatever value it held before the call.
        try {
            // a missing property reads as "0" and falls back to 1; trailing blanks are trimmed
            DelayLoopBacaFile = Integer.parseInt(("0" + p.getProperty("DelayLoopBacaFile")).replace("null", "").trim());
            if (DelayLoopBacaFile == 0) {
                DelayLoopBacaFile = 1;
            }

            // A present value is parsed with a leading zero, so "1500" reads as "01500", which is
            // 1500. A non-numeric or negative value such as "-5" becomes "0-5", which is not a
            // number: the method then returns false, after the text settings above are loaded.
            ConnectTimeout_Server = Integer.parseInt(("0" + p.getProperty("ConnectTimeout_Server")).replace("null", "").trim());
            if (ConnectTimeout_Server == 0) {
                ConnectTimeout_Server = 1;
            }
        } catch (NumberFormatException ex) {
            System.out.println("Loading Configuration Failed");
            return false;
        }

        return true;
    }

    public boolean saveConfiguration() {

        try {
            // setProperty throws a NullPointerException on a null value, and the catch below does
            // not handle it, so text fields set to null must not reach here.
            p.setProperty("FolderDownload", this.FolderDownload);
            p.setProperty("FolderUpload", this.FolderUpload);
            p.setProperty("FolderDownloadLokal", this.FolderDownloadLokal);
            p.setProperty("FolderUploadLokal", this.FolderUploadLokal);
            p.setProperty("FTPServer", this.FTPServer);
            p.setProperty("FTPPort", this.FTPPort);
            p.setProperty("FTPUser", this.FTPUser);
            p.setProperty("FTPPassword", this.FTPPassword);
            // Numbers are stored as decimal text, which loadConfiguration reads back through its
            // leading-zero parse.
            p.setProperty("DelayLoopBacaFile", "" + this.DelayLoopBacaFile);
            p.setProperty("ConnectTimeout_Server", "" + this.ConnectTimeout_Server);

            // Opening the stream truncates the file, so it is rewritten with every key in the
            // table; store also writes the comment line and a timestamp header.
            out = new FileOutputStream(fileName);
            p.store(out, "File Configuration");
            out.close();
            System.out.println("Saving Configuration Successfull");
            return true;
        } catch (IOException ex) {

            System.out.println("Saving Configuration Failed");
            return false;

        }
    }

}
