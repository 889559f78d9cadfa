// Stand-in for Firebase Installations' auth token under a short name.
package app.core;

public class xm {
}
