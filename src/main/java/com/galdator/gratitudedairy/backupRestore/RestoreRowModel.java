package com.galdator.gratitudedairy.backupRestore;

/**
 * One backup zip. id is the file's path for a local backup and the Drive file id for a Drive one.
 */
public class RestoreRowModel {
    private String name;
    private String id;
    private long date;
    private long size;

    public RestoreRowModel(String name, String id, long date, long size) {
        this.name = name;
        this.id = id;
        this.date = date;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public long getDate() {
        return date;
    }

    public long getSize() {
        return size;
    }
}
