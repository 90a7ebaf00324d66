/*
 * Mutable status holder for one request, made of an enabled flag, a finished flag and a message;
 * it starts enabled, unfinished and with an empty message, and has no synchronization.
 */
package com.bokecc.common.http.state;

/**
 * @Title RequestState
 * @Description 请求状态
 */
public class RequestState
{
    private boolean enabled = true;
    private boolean finished = false;
    private String message = "";

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public void setFinished(boolean finished)
    {
        this.finished = finished;
    }

    public boolean getEnabled()
    {
        return enabled;
    }

    public boolean getFinished()
    {
        return finished;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }
}
