/*
 * Read-only task state. The nested InputBean holds a single value.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.entity;

/**
 * State of a data-collection task. code is the task state (not the envelope code); input carries
 * what the task asks for, such as a QR-code image in value.
 */
public class TaskResponse {
    /**
     * Separate from BaseResponse.code. When a TaskResponse arrives as its data, both codes exist
     * and mean different things.
     */
    private String code;//任务状态
    private String taskId;//任务id
    /**
     * Null when the answer carries no input, so check it before calling getValue().
     */
    private InputBean input;//待输入项

    public String getCode() {
        return code;
    }

    public String getTaskId() {
        return taskId;
    }

    public InputBean getInput() {
        return input;
    }

    public static class InputBean {
        private String value;//输入内容

        public String getValue() {
            return value;
        }
    }
}
