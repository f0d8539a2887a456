/*
 * Holds one file-system entry's path and file name along with display details: whether it is a
 * directory, whether it is checked, its total size and how many files it contains. The
 * two-argument constructor sets only the path and name, so the size and file count keep the
 * default of -1.
 */
package com.galdator.gratitudedairy.models;

public class DirectoryModel {
    private String path,filename;
    /**
     * Stays -1 when the count was not supplied to the constructor.
     */
    private int howmanyfiles=-1;
    private boolean isChecked,isDirectory;
    private long totalSize=-1;

    public DirectoryModel(String path, String filname){
       this.filename=filname;
       this.path=path;
    }

    /**
     * totalSize is a boxed Long unboxed into a long field, so passing null throws a
     * NullPointerException.
     */
    public DirectoryModel(String path, String filname, boolean isDirectory,Long totalSize,int howmanyfiles,boolean check){
        this.path=path;
        this.filename=filname;
        this.isChecked=check;
        this.isDirectory=isDirectory;
        this.totalSize=totalSize;
        this.howmanyfiles=howmanyfiles;
    }
    public String getPath(){
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getHowManyFiles(){ return howmanyfiles;
    }
    public void setHowmanyfiles(int howmayfiles) {
        this.howmanyfiles = howmayfiles;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean check) {
        this.isChecked = check;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public void setDirectory(boolean directory) {
        isDirectory = directory;
    }
    /**
     * Boxes the long field, so it returns -1 rather than null when no size was given.
     */
    public Long getTotalSize(){
        return totalSize;
    }

    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }
}
