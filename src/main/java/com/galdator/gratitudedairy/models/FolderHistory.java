package com.galdator.gratitudedairy.models;

import java.util.Stack;

public class FolderHistory {
    Stack<String>folderHistory = new Stack<String>();
    /**
     * Puts "root" at the bottom of an empty stack; later calls return the stack as it stands.
     */
    public  Stack<String>getHistory(){
        if (folderHistory.isEmpty()) folderHistory.add("root");
        return folderHistory;
    }
}
