/*
 * Extends TaskRequest with one text field; getInput yields "" until setInput stores a non-null
 * value.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

/**
 * Answers what a running task asked for (for example an SMS code).
 */
public class TaskInputRequest extends TaskRequest {
    private String input;//输入内容

    public String getInput() {
        return input == null ? "" : input;
    }

    public void setInput(String input) {
        this.input = input;
    }
}
