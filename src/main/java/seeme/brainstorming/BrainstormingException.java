/*
 * Checked exception for brainstorming failures; its four constructors pass a message, a cause or
 * both to Exception, and the no-argument form leaves both null.
 */
package seeme.brainstorming;

public class BrainstormingException extends Exception {

    private static final long serialVersionUID = 1886957030453613535L;

    public BrainstormingException(Throwable cause)
    {
        super(cause);
    }
    
    public BrainstormingException(String message, Throwable cause)
    {
        super(message, cause);
    }
    
    public BrainstormingException(String message)
    {
        super(message);
    }
    
    public BrainstormingException()
    {        
    }
}
