/*
 * Holds a task id and a spider category as two unchecked String fields on top of TokenRequest.
 * Both stay null until their setters are called.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.model.request;

public class TaskRequest extends TokenRequest {


    private String taskId,spiderCate;

    public String getSpiderCate() {
        return spiderCate;
    }

    public void setSpiderCate(String spiderCate) {
        this.spiderCate = spiderCate;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
