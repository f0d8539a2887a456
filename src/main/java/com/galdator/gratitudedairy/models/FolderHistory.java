package com.galdator.gratitudedairy.models;

import java.util.Stack;

public class FolderHistory {
    Stack<String>folderHistory = new Stack<String>();
    /**
     * Every call pushes another "root" onto the same stack.
     */
    public  Stack<String>getHistory(){
        folderHistory.add("root");
        return folderHistory;
    }
}
