// Stand-in for the message library's builder base (not served): builds on a copy of the default
// instance; once built, a setter copies the instance before writing.
package app.core;

public abstract class MessageBuilderBase extends DefaultContract {
    public GeneratedBase instance;
    public boolean built;

    protected MessageBuilderBase(GeneratedBase defaultInstance) {
        this.instance = defaultInstance.copy();
    }

    public void copyOnWrite() {
        instance = instance.copy();
    }

    public GeneratedBase build() {
        built = true;
        return instance;
    }
}
