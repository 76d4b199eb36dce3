package com.landavan.smarthome.bean;

/**
 * An audio file on the phone (alarm sound). type: 1 = device alarm sound, 2 = switch-off (分闸) alarm sound.
 */
public class FileItem {

    private String fileId;
    private String filePath;
    private String fileName;
    private boolean sclected;
    private int type;

    public FileItem(String fileId, String filePath, String fileName) {
        this.fileId = fileId;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isSclected() {
        return sclected;
    }

    public void setSclected(boolean sclected) {
        this.sclected = sclected;
    }

    public void setType(int type) {
        this.type = type;
    }
}
